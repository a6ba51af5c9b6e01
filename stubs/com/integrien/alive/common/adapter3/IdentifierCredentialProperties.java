// Stand-in for the host's adapter SDK, written for this project: reads the identifiers and
// credential fields of an adapter instance.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;

public class IdentifierCredentialProperties {
    private final ResourceConfig resource;

    public IdentifierCredentialProperties(AdapterBase.LoggerFactory loggerFactory, ResourceConfig resource) {
        this.resource = resource;
    }

    /** The identifier's value, or null when the resource has no such identifier. */
    public String getIdentifier(String key) {
        for (ResourceIdentifierConfig id : resource.getResourceIdentifiers()) {
            if (id.getKey().equals(key)) {
                return id.getValue();
            }
        }
        return null;
    }

    /** The credential field's value, or null when it is not set. */
    public String getCredential(String key) {
        return resource.getCredentials().get(key);
    }
}
