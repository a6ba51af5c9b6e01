package com.hp.hponeview.data.search;

/**
 * An association between two resources: the parent and the child it holds.
 */
public class ResourceAssociation {
	public AssociatedResource	parentResource;
	public AssociatedResource	childResource;

	public static class AssociatedResource {
		public String	uri;
	}
}
