package com.hp.hponeview.data.activity;

public class Alert {
	public String				alertState;
	public String				alertTypeID;
	public AssociatedResource	associatedResource;
	public String				correctiveAction;
	public String				description;
	public String				resourceUri;
	public String				severity;
	public String				uri;
}
