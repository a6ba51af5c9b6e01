/*
 * Exception raised when an API parameter is rejected. It records the reason, the API call name and
 * the verb, and passes the message up to HPOneViewException.
 */
package com.hp.hponeview.rest;

public class HPOneViewApiParmException extends HPOneViewException {
	public enum Reason {
		INVALID_PARM,
		UNKNOWN_PARM,
		BAD_PARM_TYPE,
		MISSING_PARM,
	}
	static final long serialVersionUID = 1L;
	
	public String apiCallName;
	public String apiVerb;
	public Reason reason;
	
	/**
	 * The message goes to the superclass, and the other three values are kept as public fields.
	 */
	public HPOneViewApiParmException(Reason reason, String apiCallName, String apiVerb, String errMsg) {
		super(errMsg);
		this.reason = reason;
		this.apiCallName = apiCallName;
		this.apiVerb = apiVerb;
	}

}
