/*
 * Holds the text of a user message about credentials and how to resume data collection, as one
 * heading line and three numbered steps.
 */
package com.hp.vcops.adapter.core.exception;

public class UserMessagesConstants {
	public static String VREALIZE_CREDENTIALS_MISSING = "This version of the HPE Adaptor requires new credentials. Please perform the following steps to resume data collection:";
	/**
	 * Each step starts with its number and a tab, so the lines read as a numbered list when shown
	 * one after another.
	 */
	public static String VREALIZE_CREDENTIALS_MISSING_STEP_1 = "1.\tDelete the current HPE OneView Credentials.";
	public static String VREALIZE_CREDENTIALS_MISSING_STEP_2 = "2.\tCreate a new set of credentials which will include both the HPE OneView credentials and the vRealize Operations credentials.";
	public static String VREALIZE_CREDENTIALS_MISSING_STEP_3 = "3.\tRe-enable the data collection for the HPE OneView Adapter Instance.";

}
