/*
 * Public fields naming a related resource by category, name, URI and association type.
 */
package com.hp.hponeview.data.activity;

public class AssociatedResource {
	public String	associationType;
	public String	resourceCategory;
	public String	resourceName;
	public String	resourceUri;
}
