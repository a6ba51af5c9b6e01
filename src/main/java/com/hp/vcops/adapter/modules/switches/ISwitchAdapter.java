package com.hp.vcops.adapter.modules.switches;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key).
 */
public interface ISwitchAdapter extends ResourceAdapterInterface {

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_SWITCH_ID);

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
