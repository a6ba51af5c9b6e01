package com.hp.hponeview.data.activity;

import com.hp.hponeview.data.PaginatedCollection;

/**
 * a list of task resource instances
 */
public class TaskList extends PaginatedCollection<Task> {

}
