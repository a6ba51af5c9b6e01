/*
 * Holds string keys for the VMware adapter kind, its host and virtual machine resource kinds, and
 * a host summary property.
 */
package com.hp.vcops.adapter.core.data.constants;

/**
 * VMware Adapter constants
 */
public class VmwareConstants {

	public static final String ADAPTER_KIND = "VMWARE";
	public static final String RESOURCE_KIND = "HostSystem";
	public static final String SUMMARY_PROPERTY = "summary";
	/**
	 * This property path is SUMMARY_PROPERTY, then a pipe, then hostuuid.
	 */
	public static final String SUMMARY_HOST_UUID = "summary|hostuuid";
	public static final String RESOURCE_KIND_VIRTUAL_MACHINE = "VirtualMachine";
}
