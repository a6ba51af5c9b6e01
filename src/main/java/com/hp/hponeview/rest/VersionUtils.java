/*
 * Returns true when the requested API version, or else the connection default, lies between the
 * minimum and HPOneViewConstants.MAX_ONE_VIEW_VERSION inclusive, and throws otherwise.
 */
package com.hp.hponeview.rest;

public class VersionUtils {
    public static boolean isApiVersionValid(Integer globalDefaultApiVersion, Integer minimumApiVersion, Integer... requestedApiVersion) throws HPOneViewApiVersionException {
        Integer version = globalDefaultApiVersion;

        // Only the first requested version counts, and only when it is non-null.
        if ((requestedApiVersion.length > 0) && (requestedApiVersion[0] != null)) {
            version = requestedApiVersion[0];
        }

        // For example, version 101 with minimum 120 throws.
        if (version < minimumApiVersion) {
            throw new HPOneViewApiVersionException(version, minimumApiVersion);
        }

        if (version.compareTo(HPOneViewConstants.MAX_ONE_VIEW_VERSION) > 0) {
            throw new HPOneViewApiVersionException(version,HPOneViewConstants.MAX_ONE_VIEW_VERSION);
        }

        return true;
    }

}
