package com.hp.hponeview.data.activity;

import com.hp.hponeview.data.PaginatedCollection;

/**
 * 
 * a list of report resource instances
 */
public class ReportList extends PaginatedCollection<Report> {

}
