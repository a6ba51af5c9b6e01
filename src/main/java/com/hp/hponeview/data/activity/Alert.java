package com.hp.hponeview.data.activity;

public class Alert {
	public String				alertState;
	public String				uri;
}
