/*
 * Checked exception that holds only a message text; HPOneViewApiVersionException extends it.
 */
package com.hp.hponeview.rest;

public class HPOneViewException extends Exception {
	static final long serialVersionUID = 1L;

	public HPOneViewException(String errorMsg) {
		super(errorMsg);
	}

}
