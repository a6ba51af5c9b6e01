package com.hp.hponeview.data.activity;

public class Task {
	public AssociatedResource	associatedResource;
	public String				name;
	public String				taskState;
	public String				uri;
}
