/*
 * Static yes-or-no checks, each testing one condition on an association, a resource key, a
 * hardware object, a kind name, a version or a map, and returning false unless it holds. They keep
 * no state, so calls need no order.
 */
package com.hp.vcops.adapter.core.validators;

import com.hp.hponeview.data.search.ResourceAssociation;
import com.hp.vcops.adapter.core.data.constants.HPOneViewAdapterConstants;
import com.hp.vcops.adapter.modules.serverHardware.ServerHardwareVO;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ResourceValidator 
{
	/**
	 * True only when both ends are present and each has a non-blank uri; a null argument throws a
	 * NullPointerException.
	 */
	public static boolean isResourceValid(ResourceAssociation resource)
	{
		boolean validResource = false;
		if(resource.parentResource != null && resource.childResource != null &&
				!StringUtils.isBlank(resource.parentResource.uri) && !StringUtils.isBlank(resource.childResource.uri))
		{
			validResource = true;
		}
		else
		{
			validResource = false;
		}
		return validResource;
	}
	
	/**
	 * Blank kind names, or a key with no uniqueness identifiers, make the resource invalid.
	 */
	public static boolean isValidVropsResource(ResourceData resourceData)
	{
		boolean validResource = false;
		if(!StringUtils.isBlank(resourceData.getResourceKey().getResourceKind()) &&
				!StringUtils.isBlank(resourceData.getResourceKey().getAdapterKind()) &&
				resourceData.getResourceKey().getUniquenessIdentifierCount() > 0)
		{
			validResource = true;
		}
		return validResource;
	}
	
	/**
	 * A null object is rejected before its fields are read.
	 */
	public static boolean isServerHardwareValid(ServerHardwareVO serverHardware)
	{
		boolean validResource = false;
		if(serverHardware != null && !StringUtils.isBlank(serverHardware.getUri()) && !StringUtils.isBlank(serverHardware.getName()))
		{			
			validResource = true;
		}
		return validResource;
	}
	
	/**
	 * The kind is compared without regard to case; a null kind throws instead of returning false.
	 */
	public static boolean resetRelationshipWithNew(String resourceKind)
	{
		boolean reset = false;
		if(resourceKind.equalsIgnoreCase("HPOneviewVCopsAdapter3"))
		{
			reset = true;
		}
		return reset;
	}
	
	/**
	 * True for the two listed kinds in any letter case.
	 */
	public static boolean doNotresetRelationshipWithNew(String resourceKind)
	{
		boolean reset = false;
		if(resourceKind.equalsIgnoreCase("HostSystem") || resourceKind.equalsIgnoreCase("VirtualMachine"))
		{
			reset = true;
		}
		return reset;
	}
	
	public static boolean isRootTraversalSpecResource(ResourceKey resourceKey)
	{
		boolean rtn = false;
		if(resourceKey.getResourceKind().equalsIgnoreCase("datacenters") ||
				resourceKey.getResourceKind().equalsIgnoreCase("racks") ||
				resourceKey.getResourceKind().equalsIgnoreCase("enclosures") ||
				resourceKey.getResourceKind().equalsIgnoreCase("server-hardware") ||
				resourceKey.getResourceKind().equalsIgnoreCase("logical-interconnects") ||
				resourceKey.getResourceKind().equalsIgnoreCase("switches"))
		{
			rtn = true;
		}
		return rtn;
	}
	
	/**
	 * The Integer is unboxed, so null throws; a version equal to the minimum gives true.
	 */
	public static boolean doesOneViewHaveLogicalEnclosure(Integer version)
	{
		boolean rtn = false;
		if(version >= HPOneViewAdapterConstants.LOGICAL_ENCL_OV_MIN_VERSION)
		{
			rtn = true;
		}
		return rtn;
	}
	
	/**
	 * An empty map gives false, and any entry gives true.
	 */
	public static boolean foundAnyHardware(Map<String, ResourceData> serverHardwareData)
	{
		boolean rtn = false;
		if(serverHardwareData.size() > 0)
		{
			rtn = true;
		}
		return rtn;
	}
}
