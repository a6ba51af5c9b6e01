package com.hp.vcops.adapter.modules.logicalInterconnect;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key) and the lookups its adapter answers.
 */
public interface ILogicalInterconnectAdapter extends ResourceAdapterInterface {

    boolean hasEnclosure(String uri);

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_LOGICAL_INTERCONNECT_ID);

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
