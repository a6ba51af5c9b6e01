/*
 * Holds adapter-wide names, limits and a timing value, shared as interface constants.
 */
package com.hp.vcops.adapter.core.data.constants;

public interface HPOneViewAdapterConstants {

    public static final String ADAPTER_RESOURCE_KIND_NAME = "HPOneviewVCopsAdapter3";
    public static final String ADAPTER_INSTANCE_RESOURCE_KIND_NAME = "hpOneViewAdapter3 Instance";

    public static final int EVENT_THRESHOLD_COUNT = 10000;
    public static final int LOGICAL_ENCL_OV_MIN_VERSION=200;
	/**
	 * 24*60*60 gives 86,400, and multiplying by 1000l gives 86,400,000 ms, one day. The l suffix
	 * makes that last multiplication long.
	 */
	public static final long ENTITLEMENTS_CALL_DELAY = 24*60*60*1000l;
}
