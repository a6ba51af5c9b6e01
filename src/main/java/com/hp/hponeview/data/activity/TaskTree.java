package com.hp.hponeview.data.activity;

/**
 * a tree of task resource instances
 */
public class TaskTree {
	public TaskTree[]			children;
	public	Task					resource;

}
