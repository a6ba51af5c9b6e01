/*
 * Plain holder for a status, message id, message and recommended actions.
 */
package com.hp.vcops.adapter.modules.alerts;

public class ProfileConnectionMessageVO {
	
	public String status;
	public String messageId;
	public String message;
	public String recommendedActions;

}
