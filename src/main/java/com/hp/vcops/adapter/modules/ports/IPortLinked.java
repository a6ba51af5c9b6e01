/*
 * Gives a resource a readable and writable link-state flag.
 */
package com.hp.vcops.adapter.modules.ports;

public interface IPortLinked {
	public void setLinked(boolean linked);

	public boolean getLinked();
}
