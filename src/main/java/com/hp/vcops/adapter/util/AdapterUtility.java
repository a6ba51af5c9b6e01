package com.hp.vcops.adapter.util;

import com.hp.vcops.adapter.core.VropsServiceDelegate;
import com.hp.vcops.adapter.core.data.constants.HPOneViewAdapterConstants;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * Utility methods for HP OneView Adapter
 */
public class AdapterUtility {
    
    public static Logger logger = Logger.getLogger(AdapterUtility.class);

    /**
     * Returns the current time as a UTC timestamp string
     * 
     * @return current time in UTC
     * @throws Exception
     */
    public static String now() throws Exception {
        return convertLocalTimeToUTC();
    }
    
    /**
     * Copies the name, the resource kind, the adapter kind and every identifier, keeping each
     * identifier's uniquely-identifying flag.
     */
    public static ResourceKey convertPlatformResourceToCommonResource(com.vmware.ops.api.model.resource.ResourceKey resKey) {
        ResourceKey resourceKey = new ResourceKey(resKey.getName(), resKey.getResourceKindKey(), resKey.getAdapterKindKey());
        
        for (ResourceIdentifier rid : resKey.getResourceIdentifiers()) {
            ResourceIdentifierConfig resourceIdent = new ResourceIdentifierConfig(rid.getName(), rid.getValue(),
                    rid.isUniquelyIdentifying());
            resourceKey.addIdentifier(resourceIdent);
        }
        
        return resourceKey;
    }

    /**
     * format the current local time as a utc timestamp
     */

    public static String convertLocalTimeToUTC() throws Exception {
        String dateFormateInUTC = "";
        long ts = System.currentTimeMillis();
        Date localDate = new Date(ts);
        // The formatted text has the shape yyyyMMddTHHmmss.SSS+zzzz. The first 19 characters run
        // up to the milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSSZ");
        logger.debug(" The Date in the local time zone " + formatter.format(localDate));
        // change to UTC
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormateInUTC = formatter.format(localDate);
        logger.debug(" The Date in the UTC time zone " + dateFormateInUTC);
        // Drops the "+0000" offset and appends "Z", giving 20 characters.
        return (dateFormateInUTC.substring(0, 19) + "Z");
    }
    /**
     * Utility method to convert temprature from Farenheit to Celsius
     * @param farenheit in Farenheit
     * @return Double
     */
	public static Double convertToCelsius(Double farenheit){

		// Example: 212 gives (212 - 32) * 5 / 9 = 100. A null argument throws on unboxing.
		return (farenheit - 32) * 5 / 9;

	}
	
	/**
     * Utility method to convert temprature from Celsius to Fahrenheit
     * @param celsius in Celsius
     * @return Double
     */
	public static Double convertToFahrenheit(Double celsius){
		// Example: 100 gives 1.8 * 100 + 32 = 212.
		return ((1.8 * celsius) + 32);
	}
	
	/**
	 * Utility method to retrive last object from array
	 * @param array input of any type array
	 * @param <T> return last index value in array
		 */
	public static <T> T last(T[] array) {
	    // The array must be non-empty, or this throws ArrayIndexOutOfBoundsException.
	    return array[array.length - 1];
	}
	
	/**
	 * Utility method to retrieve first object from array
	 * @param array array input of any type array
	 * @param <T> return fist index value in array
		 */
	public static <T> T first(T[] array) {
	    // The array must be non-empty, or this throws ArrayIndexOutOfBoundsException.
	    return array[0];
	}
	
	  /*
     * The method reads from config.properties, fetches the event_threshold_count
     * and returns it
     */
    public static int getEventThresholdLimit() {
        Properties prop = new Properties();
        // This default is kept when the file can't be read or the property is missing or not an
        // integer. In the last two cases parseInt throws and the catch leaves the value unchanged.
        int event_threshold_count = HPOneViewAdapterConstants.EVENT_THRESHOLD_COUNT;
        // The path is built from this variable, so it must be set. The concatenation runs outside
        // the try block.
        String filePath = System.getenv("VCOPS_BASE");
        filePath = filePath.concat(File.separator).concat("user").concat(File.separator).concat("plugins")
                .concat(File.separator).concat("inbound").concat(File.separator).concat("HPOneviewVCopsAdapter3")
                .concat(File.separator).concat("conf").concat(File.separator).concat("config.properties");
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(filePath));
            if (inputStream != null) {
                prop.load(inputStream);
                event_threshold_count = Integer.parseInt(prop.getProperty("event_threshold_count"));

            }
        } catch (Exception e) {
            logger.error("error occured while collecting event threshold limit" + e);
        } finally {
            // close() throws IOException if the input stream cannot be closed
            if (inputStream != null) {
                try {
					inputStream.close();
				} catch (IOException e) {
					logger.error("error occured while closing configuration property file" + e);
				}
            }
        }
        logger.debug("MessageEvents threshold is set to :" + event_threshold_count);
        return event_threshold_count;
    }
    
    /**
     * Check if the Remote Support delay period has expired
     * @param lastCollectionTime
     * @return boolean
     */
    public static boolean checkRemoteSupportCollectionDelayExpired(long lastCollectionTime) {
    	long systemTime = System.currentTimeMillis(); 
    	long interval = systemTime - lastCollectionTime;
    	// 24 * 60 * 60 * 1000 = 86,400,000 ms.
    	long sleepTime = HPOneViewAdapterConstants.ENTITLEMENTS_CALL_DELAY; //!< sleep time is 24 hours
    	
    	// A lastCollectionTime of 0 makes the delay expire at once. A time in the future gives a
    	// negative interval and false.
    	if(interval >= sleepTime) { 
    		return true;
    	}
    		
    	return false;
    }
    
    /**
     * Check the State of Remote Support
     * @param state Remote Support State
     * @return boolean
     */
    public static boolean isRemoteSupportStateEnabled(String state) {
    	// The constant is the receiver, so a null state gives false instead of throwing.
    	return "enabled".equalsIgnoreCase(state);
    }
    
    /**
     * Collect the Remote Support metrics key values from vROps
     * @param resourceID ResourceID 
     * @param _oneViewDataSource OneViewDataSource
     * @return metric values by metric key
     */
    public static Map<String, Integer> getRemoteSupportMetrics(String resourceID, OneViewDataSource _oneViewDataSource) {
    	Map<String, Integer> metrics = new HashMap<>();
    	
    	String[] offerEndDaysKey = { "HP-Badge", 
    			"remote-support", 
    			"offer-end-days"  
    	};
    	
    	String[] supportEnabledKey = { "HP-Badge", 
    			"remote-support", 
    			"support-enabled"  
    	};
		
		// Gives "HP-Badge|remote-support|offer-end-days" and
		// "HP-Badge|remote-support|support-enabled".
		String[] metricKeys = { String.join("|", offerEndDaysKey), String.join("|", supportEnabledKey) };
    	
		// A malformed resourceID makes UUID.fromString throw. This is caught, and the empty map is
		// returned.
		try {
			VropsServiceDelegate vropsServiceDelegate = new VropsServiceDelegate(logger, _oneViewDataSource);
			metrics = vropsServiceDelegate.getMetricsByResourceUUID(UUID.fromString(resourceID), metricKeys);
		} catch (Exception ex) {
			logger.error("Error while Collection Remote Support Metrics", ex);
		}
		
    	return metrics;
    }
    
    	/*
    	 * @return Map<string,string>Gets the vROPS resourceId for the resourceIdentifiers for all the given resourceKind
    	 */

     public static Map<String, String> getResourceIdentifierToResourceIDMap(String resourceKind, String resourceIdentifierName, OneViewDataSource _oneViewDataSource) {
	    Map<String, String> resourceIDmap  = new HashMap<String, String>();
	 
		try {
			
			VropsServiceDelegate vropsServiceDelegate = new VropsServiceDelegate(logger, _oneViewDataSource);
			// The adapter kind key matches the plugin directory used in getEventThresholdLimit.
			List<ResourceDto> resourceDtos = vropsServiceDelegate.getResourcesByResourceKind("HPOneviewVCopsAdapter3",resourceKind);
		    for(ResourceDto resourceDto: resourceDtos){
		    	com.vmware.ops.api.model.resource.ResourceKey resKey= resourceDto.getResourceKey();
		    	UUID resourceID= resourceDto.getIdentifier();
		    	for (ResourceIdentifier rid : resKey.getResourceIdentifiers()) {        
		    		// The name is matched without regard to case. Only the first matching
		    		// identifier of each resource is used.
		    		if(resourceIdentifierName.equalsIgnoreCase(rid.getName())){
						 String resourceIdentifier=rid.getValue();
						 // If two resources share an identifier value, the later one overwrites
						 // the earlier.
						 resourceIDmap.put(resourceIdentifier, resourceID.toString());
						 break;
				     }
		    	}
		    } 
		} catch (Exception ex) {
			logger.error("Error while Mapping HPE OneView ResourcesUri to vROps object Identifiers", ex);
		}
		
    	return resourceIDmap;
	}
     
}
