/*
 * Public-field description of a report: its query, scope, sort, attributes, links and the summary
 * entries in summaries.
 */
package com.hp.hponeview.data.activity;

public class Report {
	public String					attributes[];
	public String					category;
	public String					created;
	public String					description;
	public String					eTag;
	public String					modified;
	public String					name;
	public String					query;
	public String					saveReportUri;
	public String					scope;
	public String					sort;
	public ReportSummary[]	summaries;
	public String					type;
	public String					uri;

	/**
	 * One entry of summaries, giving an attribute with its title, description, type and
	 * orientation.
	 */
	public class ReportSummary {
		public String	attribute;
		public String	description;
		public String	orientation;
		public String	title;
		public String	type;
	}
}
