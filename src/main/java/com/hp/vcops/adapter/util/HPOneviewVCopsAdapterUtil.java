package com.hp.vcops.adapter.util;

import com.integrien.alive.common.adapter3.describe.AdapterDescribe;

import java.io.File;

/**
 * Helpers of the adapter entry class: its description, the last piece of a split uri, and
 * the samples of a port statistic.
 */
public class HPOneviewVCopsAdapterUtil {

    /**
     * The adapter's description, read from the plug-in's conf/describe.xml under VCOPS_BASE.
     */
    public AdapterDescribe createAdapterDescribe() {
        String filePath = System.getenv("VCOPS_BASE");
        filePath = filePath.concat(File.separator).concat("user").concat(File.separator).concat("plugins")
                .concat(File.separator).concat("inbound").concat(File.separator).concat("HPOneviewVCopsAdapter3")
                .concat(File.separator).concat("conf").concat(File.separator).concat("describe.xml");
        return AdapterDescribe.make(filePath);
    }

    /**
     * The last element, e.g. "abc" for "/rest/enclosures/abc".split("/").
     */
    public static String last(String[] parts) {
        return AdapterUtility.last(parts);
    }

    /**
     * The samples of a port statistic, which the appliance sends joined by ':' (latest first),
     * e.g. "12:10:9" gives {"12", "10", "9"}.
     */
    public static String[] getArray(String samples) {
        return samples.split(":");
    }
}
