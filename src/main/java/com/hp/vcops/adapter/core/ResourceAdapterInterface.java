/*
 * Declares the contract for a resource-type adapter: resource data keyed by string, the
 * identifiers for a resource object, and parent and child resource keys looked up by resource
 * name.
 */
package com.hp.vcops.adapter.core;

import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.Collection;
import java.util.Map;

public interface ResourceAdapterInterface {

    Map<String, ResourceData> getResourceData() ;

    Collection<ResIdentifier> getIdentifierList(Object resource) ;

    ResourceKey getParentResourceKey(String resourceName);

    ResourceKey getChildResourceKey(String resourceName);

}
