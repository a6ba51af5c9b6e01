/*
 * Converts OneView data into the adapter framework's ResourceKey, MetricData and ResourceData
 * objects. It builds resource keys from a kind, a name and identifiers, and adds health,
 * parent-host and entitlement metrics to a ResourceData. It also records parent-to-child links in
 * the relationshipsMap of the shared OneViewDataSource. Entitlement values pass through a map
 * keyed by pipe-joined metric paths: getEntitlementMetrics fills the map and
 * buildEntitlementMetrics turns it into metrics.
 */
package com.hp.vcops.adapter.core;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;
import com.hp.vcops.adapter.core.data.MetricKeyGenerator;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.ResourceKeyFactory;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class OneViewResourceAdapter
{

    /**
     * The same data source is passed to resourceKeyFactory in the constructor, so both read and
     * write one shared relationships map and connection state.
     */
    public OneViewDataSource oneViewDataSource;
    public ResourceKeyFactory resourceKeyFactory;
    public final  Logger logger ;

    public OneViewResourceAdapter(final Logger logger,final OneViewDataSource _onViewDataSource) {
        this.oneViewDataSource = _onViewDataSource;
        this.logger = logger;
        this.resourceKeyFactory = new ResourceKeyFactory(_onViewDataSource);
    }

    /**
     * Matches the status without regard to case: OK, DISABLED and DEPLOYED give 100, WARNING gives
     * 75 and CRITICAL gives 25, so "warning" yields 75. Null or any other status adds nothing.
     */
    public void collectResourceHealth(String status, ResourceData resourceData) {
        MetricKey mKey = MetricKeyGenerator.getHealthMetricKey();
        MetricData mData = null;
        Collection<MetricData> mdList = new ArrayList<MetricData>();
        
        if(status != null) {
			switch(status.toUpperCase()) {
			case "OK":
				mData = new MetricData(mKey, System.currentTimeMillis(), 100.0);
				break;
			case "WARNING":
				mData = new MetricData(mKey, System.currentTimeMillis(), 75.0);
				break;
			case "CRITICAL":
				mData = new MetricData(mKey, System.currentTimeMillis(), 25.0);
				break;
			case "DISABLED":
				mData = new MetricData(mKey, System.currentTimeMillis(), 100.0);
				break;
			case "DEPLOYED":
				mData = new MetricData(mKey, System.currentTimeMillis(), 100.0);
				break;
			}
        }
        
        // With no match, resourceData is not touched, so a null resourceData only fails when a
        // status was recognised.
        if(mData != null) {
        	mdList.add(mData);
        	resourceData.addData(mdList);
        }
    }
    
    /**
     * Publishes the OneView host as the HP-Badge|parentOneView metric, stamped with the current
     * time. Any exception, such as missing user data, is logged and swallowed, so the caller's
     * collection carries on.
     */
    protected void collectResourceParentOneView(ResourceData resourceData) {
		
    	try {
			
			long currentTime = System.currentTimeMillis();
			
	        UserData oneView = oneViewDataSource.getOneViewUserData();
	        
	        MetricKey mKey = new MetricKey( true, new String[]{"HP-Badge", "parentOneView"});
	        MetricData metricData = new MetricData(mKey, currentTime, oneView.getHost());
			resourceData.addData(Arrays.asList(metricData));
			
		} catch (Exception ex) {
			logger.error("Error while adding parentOneView metric", ex);
		}
	}

    public void collectResourceMetrics(Collection<MetricData> metricData, ResourceData resourceData) {
    	// Empty collections and a null resourceData are skipped, but metricData itself must not be
    	// null.
    	if(metricData.size()>0 && resourceData != null) {
    		resourceData.addData(metricData);
    	}
    }

    /**
     * resourceName must not be null. The adapter kind is fixed, and each ResIdentifier becomes one
     * identifier, added in the order the collection iterates.
     */
    public ResourceKey getResourceKey(String resourceKind, String resourceName, Collection<ResIdentifier> resIdentifiers) {

        String validatedResourceName = resourceName.replace(",", " "); // Replace commas in the resource name with spaces
        ResourceKey resourceKey = new ResourceKey();
        resourceKey.setResourceName(validatedResourceName);
        resourceKey.setAdapterKind("HPOneviewVCopsAdapter3");
        resourceKey.setResourceKind(resourceKind);

        for (ResIdentifier resIdentifier : resIdentifiers) {
            ResourceIdentifierConfig resIdent = new ResourceIdentifierConfig(resIdentifier.getId(), resIdentifier.getValue());
            resourceKey.addIdentifier(resIdent);
        }
        return resourceKey;
    }

    /**
     * Flags the child as a root traversal-spec resource if the validator says so, then appends it
     * to the parent's list, or starts a one-element ArrayList for a parent's first child. The list
     * created here keeps duplicates, so linking the same child twice stores it twice. A null key
     * on either side throws.
     */
    public void updateRelationShips(ResourceKey parentResourceKey, ResourceKey childResourceKey) throws Exception
    {
        if (parentResourceKey != null && childResourceKey != null) {
            updateTraversalSpecResources(childResourceKey);
            Collection<ResourceKey> childResourceKeys = new ArrayList<>();
            childResourceKeys.add(childResourceKey);
            if (oneViewDataSource.relationshipsMap.containsKey(parentResourceKey)) {
                oneViewDataSource.relationshipsMap.get(parentResourceKey).add(childResourceKey);
            } else {
                oneViewDataSource.relationshipsMap.put(parentResourceKey, childResourceKeys);
            }

        } else {
            throw new Exception("One of the key is null");
        }
    }

    /**
     * This only ever sets the flag to true and never clears it for keys the validator rejects.
     */
    private void updateTraversalSpecResources(ResourceKey resourceKey) {
        if (ResourceValidator.isRootTraversalSpecResource(resourceKey)) {
            oneViewDataSource.setRootTraversalSpecResources(resourceKey, true);
        }
    }
    
    /**
     * Keys are matched without regard to case against the two pipe-joined paths, and any other key
     * is ignored. All metrics share one timestamp. Offer-end-days uses the one-argument MetricKey,
     * while support-enabled uses the constructor with the true flag.
     */
    protected Collection<MetricData> buildEntitlementMetrics(Map<String, Integer> metricsMap) {
		
		Collection<MetricData> mdList = new ArrayList<MetricData>();
		
		long currentTime = System.currentTimeMillis();
		
		String[] offerEndDaysKey = { "HP-Badge", "remote-support", "offer-end-days" };
		String[] supportEnabledKey = { "HP-Badge", "remote-support", "support-enabled" };
		
		// The joined form, e.g. "HP-Badge|remote-support|offer-end-days", must equal the keys that
		// getEntitlementMetrics puts into the map.
		String daysKey = String.join("|", offerEndDaysKey);
		String stateKey = String.join("|", supportEnabledKey);
		
		for(Map.Entry<String, Integer> entry : metricsMap.entrySet()) {
			if(daysKey.equalsIgnoreCase(entry.getKey())) {
				int offerEndDays = entry.getValue();
				
				MetricKey mKey = new MetricKey(offerEndDaysKey);
				MetricData mData = new MetricData(mKey, currentTime, offerEndDays);
				mdList.add(mData);
				
			} else if(stateKey.equalsIgnoreCase(entry.getKey())) {
				
				int state = entry.getValue();

				MetricKey mKey = new MetricKey(true, supportEnabledKey);
				MetricData mData = new MetricData(mKey, currentTime, state);
				mdList.add(mData);
			}
		}
		
		return mdList;
	}
    
    /**
     * A blank offer end date leaves out the days metric. A date that does not match "dd MMM yyyy
     * HH:mm:ss" throws ParseException to the caller.
     */
    protected Collection<MetricData> getEntitlementMetrics(BaseEntitlementsVO entitleVO) throws Exception {
		
    	Map<String, Integer> metricsMap = new HashMap<String, Integer>();			

		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
		
		if(StringUtils.isNotBlank(entitleVO.getOfferEndDate())) {
			Date date = formatter.parse(entitleVO.getOfferEndDate());
			long currentTime = System.currentTimeMillis();
			// toDays truncates toward zero: 36 hours remaining gives 1, and a date already passed
			// gives a negative count.
			int days = (int) TimeUnit.MILLISECONDS.toDays(date.getTime() - currentTime);
			
			String[] offerEndDaysKey = { "HP-Badge", "remote-support", "offer-end-days" };
			String daysKey = String.join("|", offerEndDaysKey);
			metricsMap.put(daysKey, days);
			
		} 
		
		String[] supportEnabledKey = { "HP-Badge", "remote-support", "support-enabled" };
		String stateKey = String.join("|", supportEnabledKey);
		// Support-enabled is always set to 100, so the returned collection always holds at least
		// this one metric.
		metricsMap.put(stateKey, 100);
		
		return buildEntitlementMetrics(metricsMap);
		
	}

}
