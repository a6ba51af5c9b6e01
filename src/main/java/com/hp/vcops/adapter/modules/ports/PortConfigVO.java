/*
 * Holds a port URI with its requested speed and location.
 */
package com.hp.vcops.adapter.modules.ports;

import com.hp.hponeview.data.network.Location;

public class PortConfigVO {
	public String portUri;
	public String desiredSpeed;
	public Location location;

}
