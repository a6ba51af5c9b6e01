/*
 * Exception that carries a OneViewError, or only a message, up through HPOneViewException.
 */
package com.hp.hponeview.rest;

import com.hp.hponeview.data.OneViewError;

public class HPOneViewRestException extends HPOneViewException {
	static final long serialVersionUID = 1L;

	public OneViewError err;

	public HPOneViewRestException(OneViewError err) {
		// Reads err.message directly, so a null err throws NullPointerException.
		super(err.message);
		this.err = err;
	}
	
	/**
	 * With this constructor, the err field stays null.
	 */
	public HPOneViewRestException(String errorMsg) {
		super(errorMsg);
	}

}
