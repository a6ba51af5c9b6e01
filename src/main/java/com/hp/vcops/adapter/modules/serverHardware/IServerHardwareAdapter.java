/*
 * Gives the identifier keys for server hardware.
 */
package com.hp.vcops.adapter.modules.serverHardware;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key).
 */
public interface IServerHardwareAdapter extends ResourceAdapterInterface {

    enum Identifiers {
        /**
         * Five keys: the first comes from ResourceKindConstants and the other four are literal
         * strings. toString() returns each one as written, so IDENTIFIER_3 yields locationUri.
         */
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_SERVER_HARDWARE_ID), IDENTIFIER_2("id"), IDENTIFIER_3("locationUri"), IDENTIFIER_4("position"), IDENTIFIER_5("adapterInstance");

        private final String key;

        Identifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

}
