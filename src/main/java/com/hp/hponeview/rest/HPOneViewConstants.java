/*
 * Shared version bounds and user-facing error messages for connecting to the service.
 */
package com.hp.hponeview.rest;

public interface HPOneViewConstants {
    /**
     * These are Integer objects above the -128 to 127 cache range, so compare them with equals or
     * compareTo, or unbox them, rather than using ==.
     */
    public static final Integer MIN_ONE_VIEW_VERSION = Integer.valueOf(600);
    public static final Integer DEFAULT_ONE_VIEW_VERSION = Integer.valueOf(1000);
    public static final Integer MAX_ONE_VIEW_VERSION = Integer.valueOf(1000);
    /**
     * With no modifiers written, these message fields are still implicitly public static final,
     * because they are members of an interface.
     */
    static final String ONE_VIEW_VERSION_EXCEPTION_MSG = "This version of HPE OneView for VMware vRealize Operations requires HPE OneView 4.0 or greater and does not support earlier versions of HPE OneView. If you already have a version of HPE OneView running, it is recommended you first update HPE OneView to 4.0, then create an HPE OneView Adapter Instance.";
    static final String ONE_VIEW_ADDR_INCORRECT_MSG = "Failed to Connect to HPE OneView. Verify OneView address.";
    static final String ONE_VIEW_CREDS_INCORRECT_MSG = "Failed to Login to HPE OneView. Verify OneView credentials (username, password, directory).";
  }
