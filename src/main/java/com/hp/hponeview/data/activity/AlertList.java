/*
 * Paginated collection of alerts with an extra field holding per-severity counts: critical,
 * warning, ok, unknown and disabled.
 */
package com.hp.hponeview.data.activity;

import com.hp.hponeview.data.PaginatedCollection;

public class AlertList extends PaginatedCollection<Alert> {
	public AlertCountsV2	alertSeverityCounts;

	public class AlertCountsV2 {
		public Integer			criticalCount;
		public Integer			disabledCount;
		public Integer			okCount;
		public Integer			unknownCount;
		public Integer			warningCount;
	}
}
