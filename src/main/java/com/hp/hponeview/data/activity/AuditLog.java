/*
 * Public-field record of one audit log entry: user, source IP, object type, action, timestamp,
 * result and severity.
 */
package com.hp.hponeview.data.activity;

public class AuditLog {
	public String	action;
	public String	componentId;
	public String	dateTimeStamp;
	public String	domain;
	public String	loggingId;
	public String	msg;
	public String	objectType;
	public String	objectTypeDescriptor;
	public String	organizationId;
	public String	result;
	public String	severity;
	public String	sourceIp;
	public String	taskId;
	public String	userId;
	}
