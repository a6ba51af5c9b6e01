package com.hp.hponeview.rest;

/**
 * Thrown when a request asks for an API version outside the range its call supports.
 */
public class HPOneViewApiVersionException extends HPOneViewException {
	static final long serialVersionUID = 1L;

	public HPOneViewApiVersionException(Integer version, Integer limit) {
		super("API version " + version + " is outside the supported range (limit " + limit + ")");
	}

	public HPOneViewApiVersionException(String apiCallName, Integer minimumVersion, Integer version) {
		super(apiCallName + " needs API version " + minimumVersion + " or later; the connection uses " + version);
	}

}
