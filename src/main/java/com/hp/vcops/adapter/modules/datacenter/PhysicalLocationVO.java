package com.hp.vcops.adapter.modules.datacenter;

/**
 * The PhysicalLocationVO resource holds DataCenter-to-Rack associations created in the
 * Data Center
 */
public class PhysicalLocationVO {

	public Number x;
	public Number y;
	/**
	 * Matched against rack data keys to decide whether this location is a rack.
	 */
	public String resourceUri;
	public Number rotation;

}
