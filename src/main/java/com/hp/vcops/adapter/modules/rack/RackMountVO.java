package com.hp.vcops.adapter.modules.rack;

/********************************************************************************************
 * MODULE    : Rack Mount JavaBean
 * DESCRIPTION : Java Bean for Collecting Rack Mount Resource Details for OneView.
 *              This file mainly used in a Adapter class to fetch the rack and its mount details from OneView library.
 ********************************************************************************************/
public class RackMountVO {

	public String location;
	/**
	 * Matched against enclosure, server hardware and switch uris in RackAdapter. All fields are
	 * public references and can be null.
	 */
	public String mountUri;
	public Integer relativeOrder;
	public Integer TopUSlot;
	public Integer uHeight;
}
