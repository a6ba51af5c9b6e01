package com.hp.hponeview.data.search;

public class AggregatedIndexAttribute {
	public String	attribute;
	public String	category;
}
