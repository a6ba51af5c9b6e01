package com.hp.hponeview.data.activity;

import com.hp.hponeview.data.PaginatedCollection;

/**
 * 
 * a list of audit log resource instances
 */
public class AuditLogList extends PaginatedCollection<AuditLog> {

}
