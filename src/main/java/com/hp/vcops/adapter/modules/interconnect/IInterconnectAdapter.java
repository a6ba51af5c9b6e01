/*
 * Gives the identifier keys for interconnects and for their uplink and downlink ports. It also
 * declares one lookup that tests for a logical interconnect by uri.
 */
package com.hp.vcops.adapter.modules.interconnect;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key) and the lookups its adapter answers.
 */
public interface IInterconnectAdapter extends ResourceAdapterInterface {

    /**
     * Answers from a uri string alone; the implementing adapter decides what counts as a match.
     */
    boolean hasLogicalInterconnect(String uri);

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_INTERCONNECT_ID);

        private final String key;

        Identifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    /**
     * This enum and downlinkIdentifiers are named in lower camel case, unlike Identifiers, so
     * references must spell them exactly that way.
     */
    enum uplinkIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_UPLINK_PORT_ID);

        private final String key;

        uplinkIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    enum downlinkIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_DOWNLINK_PORT_ID);

        private final String key;

        downlinkIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

}
