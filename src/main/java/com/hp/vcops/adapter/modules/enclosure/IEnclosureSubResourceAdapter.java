/*
 * Gives the identifier keys for three kinds of part inside an enclosure: fans, power supplies and
 * appliance bays. It declares no lookup method of its own.
 */
package com.hp.vcops.adapter.modules.enclosure;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key).
 */
public interface IEnclosureSubResourceAdapter extends ResourceAdapterInterface {

    /**
     * Each enum here has one constant, and its toString() returns the ResourceKindConstants value
     * passed to it. Adding a key means adding a constant with its string.
     */
    enum FanIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_ENCLOSURE_FAN_ID);

        private final String key;

        FanIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    enum PowerSupplyIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_ENCLOSURE_POWERSUPPLY_ID);

        private final String key;

        PowerSupplyIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    enum ApplianceIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_ENCLOSURE_CIAPPLIANCE_ID);

        private final String key;

        ApplianceIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

}
