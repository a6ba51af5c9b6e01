package com.hp.vcops.adapter.modules.datacenter;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key) and the lookups its adapter answers.
 */
public interface IDataCenterAdapter extends ResourceAdapterInterface {

    boolean hasRack(String uri);

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_DATACENTER_ID);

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
