/*
 * Gives the identifier keys for networks and network sets. It declares three uri lookups: for a
 * server profile, a network and a network set.
 */
package com.hp.vcops.adapter.modules.network;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key) and the lookups its adapter answers.
 */
public interface INetworkAdapter extends ResourceAdapterInterface {

    boolean hasServerProfile(String uri);

    boolean hasNetwork(String uri);

    boolean hasNetworkSet(String uri);

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_NETWORK_ID);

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
     * Kept apart from Identifiers so network-set keys and network keys come from separate enums.
     * Each toString() returns the ResourceKindConstants value the constant was built with.
     */
    enum NetworkSetIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_NETWORK_SET_ID);

        private final String key;

        NetworkSetIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

}
