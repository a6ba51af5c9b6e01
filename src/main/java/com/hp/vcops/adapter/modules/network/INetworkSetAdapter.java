/*
 * Declares no members of its own; it only extends the resource adapter contract.
 */
package com.hp.vcops.adapter.modules.network;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;

public interface INetworkSetAdapter extends ResourceAdapterInterface {

}
