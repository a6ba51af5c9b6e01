/*
 * Adapts a remote management system to the adapter framework: it describes itself, discovers and
 * collects resources, tests connectivity and answers actions. Collection, testing and actions each
 * load the instance's credentials, verifier and socket factory into the helper's data source
 * before asking the helper for a connection. The connection is closed and cleared from that data
 * source in a finally block. Collected ResourceData flows through processDataCollection, which
 * registers new resources, attaches metrics and events to monitored ones, and marks monitored
 * resources that were not seen again as no longer existing.
 */
package com.hp.vcops.adapter;

import com.hp.hponeview.rest.Connection;
import com.hp.hponeview.rest.HPOneViewApiVersionException;
import com.hp.hponeview.rest.HPOneViewRestException;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.core.exception.HPOneViewConnectionException;
import com.hp.vcops.adapter.core.exception.UserMessagesConstants;
import com.hp.vcops.adapter.core.validators.ResourceValidator;
import com.hp.vcops.adapter.helper.HPOneViewAdapterHelper;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.util.HPOneviewVCopsAdapterUtil;
import com.integrien.alive.common.adapter3.AdapterBase;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.ActionableAdapterInterface;
import com.integrien.alive.common.adapter3.action.MethodInstance;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.adapter3.openapi.ResourceData;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * VMware vCenter Operations Adapter for monitoring the HP OneView server farm environment.
 */
public class HPOneviewVCopsAdapter extends AdapterBase implements ActionableAdapterInterface {

	private final Logger logger = Logger.getLogger(HPOneviewVCopsAdapter.class);

	/**
	 * Builds the adapter description returned by onDescribe.
	 */
	private HPOneviewVCopsAdapterUtil adapterUtil;

	/**
	 * Performs connection checks and data collection; most methods reach the shared user data
	 * through its public oneViewDataSource field.
	 */
	private HPOneViewAdapterHelper adapterHelper;
	
	/**
	 * Initialized at declaration so it already exists when the constructor hands it to the helper;
	 * onTest reads the vRealize credentials through this field rather than through the helper.
	 */
	private OneViewDataSource oneViewDataSource = new OneViewDataSource();

    /**
     * Delegates with a null instance name and id.
     */
    public HPOneviewVCopsAdapter() {
        this(null, null);
    }

    public HPOneviewVCopsAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
        adapterUtil = new HPOneviewVCopsAdapterUtil();
        adapterHelper = new HPOneViewAdapterHelper(oneViewDataSource);
    }

    /* (non-Javadoc)
     * @see com.integrien.alive.common.adapter3.AdapterBase#onDescribe()
     */
    @Override
    public AdapterDescribe onDescribe() {
        logger.info("Inside onDescribe method of HPOneviewVCopsAdapter class");
        return adapterUtil.createAdapterDescribe();
    }

    /* (non-Javadoc)
     * @see com.integrien.alive.common.adapter3.AdapterBase#onDiscover(com.integrien.alive.common.adapter3.DiscoveryParam)
     */
    @Override
    public DiscoveryResult onDiscover(DiscoveryParam discParam) {
        logger.info("Inside onDiscover method of HPOneviewVCopsAdapter class");
        ResourceConfig adapterInstResource = discParam.getAdapterInstResource();
        DiscoveryResult discoveryResult = new DiscoveryResult(discParam.getAdapterInstResource());
        
        // Passes null as the monitoring resources and loads no credentials or connection first,
        // unlike onCollect.
        return processDataCollection(adapterHelper.collectData(adapterInstResource, discoveryResult, null), discoveryResult);
    }

    /* (non-Javadoc)
     * @see com.integrien.alive.common.adapter3.AdapterBase#onCollect(com.integrien.alive.common.adapter3.config.ResourceConfig, java.util.Collection)
     */
    @Override
    public void onCollect(ResourceConfig adapterInstResource, Collection<ResourceConfig> monitoringResources) {
        if (logger.isInfoEnabled()) {
            logger.info("Inside onCollect method of HPOneviewVCopsAdapter class");
        }
        // Declared outside the try so the finally block can close it.
        Connection conn = null;
        try { 
            // Credentials, verifier and socket factory are set before checkConnection so the
            // connection attempt uses this instance's settings.
            IdentifierCredentialProperties prop = new IdentifierCredentialProperties(getLoggerFactory(), adapterInstResource);
            adapterHelper.setDataSourceCredentials(prop);
            adapterHelper.oneViewDataSource.getOneViewUserData().setVerifier(getVerifier());
            adapterHelper.oneViewDataSource.getOneViewUserData().setSocketFactory(getSocketFactory());

        	DiscoveryResult discoveryResult = this.collectResult.getDiscoveryResult(true);

        	// A null connection is treated as unreachable: the instance resource is marked DOWN
        	// and nothing is collected.
        	conn = adapterHelper.checkConnection();
        	if(conn != null){
        		Collection<ResourceData> resourceData = adapterHelper.collectData(adapterInstResource, discoveryResult, monitoringResources);
        		discoveryResult = processDataCollection(resourceData, discoveryResult);
        		this.collectResult.setDiscoveryResult(discoveryResult);
        		// Runs only on the success path, after the processed result has been stored.
        		adapterHelper.resetAllObjects();
        	} else {
        		setResourceStatus(adapterInstResource, CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN);
        	}

        	
        } catch(Exception e){
            // Any failure, including one from processing, is logged and turned into a DOWN status
            // rather than rethrown.
            logger.error("Error occurred while establishing connection to HPOneview in onCollect method", e);
            setResourceStatus(adapterInstResource, CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN);
        } finally {
            if (conn != null) {
                conn.close();
                // Clearing the stored connection keeps later calls from finding the closed one in
                // the data source.
                adapterHelper.oneViewDataSource.setConnection(null);
            }
        }
    }

    @Override
    public void onConfigure(ResourceStatus resStatus, ResourceConfig adapterInstResource) {
        if (logger.isInfoEnabled()) {
            logger.info("Inside onConfigure method of hpOneViewAdapter class");
            // Host is logged before and after the credentials are loaded, so the log shows the
            // value that was replaced.
            logger.info("host="+ adapterHelper.oneViewDataSource.getOneViewUserData().getHost() );
        }
        // Only loads settings into the shared data source; no connection is attempted here.
        IdentifierCredentialProperties prop = new IdentifierCredentialProperties(getLoggerFactory(), adapterInstResource);
        adapterHelper.setDataSourceCredentials(prop);
        adapterHelper.oneViewDataSource.getOneViewUserData().setVerifier(getVerifier());
        adapterHelper.oneViewDataSource.getOneViewUserData().setSocketFactory(getSocketFactory());
        if (logger.isInfoEnabled()) {
            logger.info("host="+ adapterHelper.oneViewDataSource.getOneViewUserData().getHost() );
        }
    }

    @Override
    public boolean onTest(TestParam testParam) {

        if (logger.isInfoEnabled()) {
            logger.info("Inside onTest method of hpOneViewAdapter class");
        }
        // Returns true only if both stages pass: the OneView connection opens, and the vRealize
        // credentials are present and accepted. A null or unopened connection marks the resource
        // DOWN, while exceptions mark it ERROR.
        IdentifierCredentialProperties prop = new IdentifierCredentialProperties(getLoggerFactory(), testParam.getAdapterConfig().getAdapterInstResource());
        adapterHelper.setDataSourceCredentials(prop);
        adapterHelper.oneViewDataSource.getOneViewUserData().setVerifier(getVerifier());
        adapterHelper.oneViewDataSource.getOneViewUserData().setSocketFactory(getSocketFactory());

        Connection conn = null;
        try {
        	conn = adapterHelper.checkConnection();
        	if(conn == null) {
        		logger.error("Failed to Connect to HPE OneView.");
        		testParam.setErrorMsg("Failed to establish communication to the HPOneView.");
        		setResourceStatus(testParam.getAdapterConfig().getAdapterInstResource(), CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN);
        		return false;
        	}
        	// A connection object that fails to open is handled the same as a missing one.
        	if(!conn.open()) {
        		logger.error("Failed to Connect to HPE OneView.");
        		testParam.setErrorMsg("Failed to establish communication to the HPE OneView.");
        		setResourceStatus(testParam.getAdapterConfig().getAdapterInstResource(), CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN);
        		return false;
        	}
        } catch (HPOneViewApiVersionException e) {
            // Version, connection and other exceptions all go through setStatus; the REST case
            // below does the same steps inline.
            setStatus(testParam, e);
            return false;
            
        } catch (HPOneViewRestException e) {
        	logger.error(e.getMessage(), e);
            testParam.setErrorMsg(e.getMessage());
            setResourceStatus(testParam.getAdapterConfig().getAdapterInstResource(), CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_ERROR);
            return false;
            
        } catch (HPOneViewConnectionException e) {
            setStatus(testParam, e);
            return false;
            
        } catch (Exception e){
            setStatus(testParam, e);
            return false;
            
        } finally {
            // Runs even on the early returns above, so the OneView connection is always closed
            // before the vRealize check starts.
            if (conn != null) {
                conn.close();
                adapterHelper.oneViewDataSource.setConnection(null);
            }
        }

        /*
         * if vrops user name and password is provided then try to communicate with the vrops manager.
         * If successful then return success. Contents are not important.
         * If not successful then return an error message and ask user to fix credentials.
         */
        if(!StringUtils.isBlank(oneViewDataSource.getOneViewUserData().getvRopsUserName()) &&
        	!StringUtils.isBlank(oneViewDataSource.getOneViewUserData().getvRopsPassword()) ){
            final Client client = adapterHelper.checkVropsConnection();
            try {
            	// The returned solutions are discarded; the call only proves that the credentials
            	// are accepted.
            	client.solutionsClient().getSolutions();
            } catch (Exception e) {
            	String errMessage = "Failed to communicate with vRealize Operations manager. vRealize username or "
            			+ "password may be incorrect";
            	logger.error(errMessage, e);
            	logger.error(e.getMessage());
            	testParam.setErrorMsg(errMessage);
        		setResourceStatus(testParam.getAdapterConfig().getAdapterInstResource(), CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_ERROR);
            	return false;
            }
        } else {
    		// Missing vRealize credentials fail the test with four message lines joined by
    		// newlines, but the resource status is left unchanged.
    		testParam.setErrorMsg(UserMessagesConstants.VREALIZE_CREDENTIALS_MISSING + "\n" + UserMessagesConstants.VREALIZE_CREDENTIALS_MISSING_STEP_1 + "\n" + UserMessagesConstants.VREALIZE_CREDENTIALS_MISSING_STEP_2 + "\n" + UserMessagesConstants.VREALIZE_CREDENTIALS_MISSING_STEP_3);
    		return false;
        }
        return true;
    }

    /**
     * Shared by the catch blocks in onTest: logs the exception, shows its message to the user and
     * marks the instance resource ERROR.
     */
    private void setStatus(TestParam testParam, Exception e) {
        logger.error(e.getMessage(), e);
        testParam.setErrorMsg(e.getMessage());
		setResourceStatus(testParam.getAdapterConfig().getAdapterInstResource(), CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_ERROR);
    }
    
    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

    //Builds result objects
    private DiscoveryResult processDataCollection(Collection<ResourceData> resourcesData, DiscoveryResult discoveryResult) {
        logger.info("Inside process method");
		try {
	        Collection<ResourceConfig> newMonitoringResources = new ArrayList<ResourceConfig>();
	    	for ( ResourceData resourceData : resourcesData ) {
	    		ResourceKey resourceKey = resourceData.getResourceKey();
	    		
	    		// Added before the validity check, so even an invalid new resource counts as still
	    		// present when the not-existing pass runs.
	    		newMonitoringResources.add(adapterHelper.getResourceConfig(resourceKey));
	    		
	    		boolean skipMetricsAndEvents = false;
                if (isNewResource(adapterHelper.getResourceConfig(resourceKey))) {
                    //new resource is found
                	if( ResourceValidator.isValidVropsResource(resourceData) ) {
                        if (logger.isDebugEnabled()) {
                            logger.debug("Creating new resource " + resourceData.getResourceKey().toString());
                        }
                		discoveryResult.addResource(adapterHelper.getResourceConfig(resourceKey));
                		// A newly added resource gets no metrics or events in this round.
                		skipMetricsAndEvents = true;
                	} else {
                        // An invalid new resource is not added, but it still reaches the metric
                        // lookup below.
                        logger.error("Error occurred creating new resource " + resourceData.getResourceKey().toString());
                	}
                }
                
    			// Null when the resource is not being monitored, and then its metrics and events
    			// are dropped.
    			ResourceConfig resourceConfig = getMonitoringResource(resourceKey);
    			
    			if (!skipMetricsAndEvents && resourceConfig != null) {
                    for (MetricData metricData : resourceData.getMetricObservations()) {
                    	if (logger.isDebugEnabled() ) {
	                        logger.debug("Adding metric data for resource = " + resourceData.getResourceKey().toString() + " and metric = " + metricData.getMetricKey().toString());
                    	}
    					// Metrics with a null key, or a config without a key, are skipped one by
    					// one rather than failing the loop.
    					if (resourceConfig.getResourceKey() != null && metricData.getMetricKey() != null) {
                            addMetricData(resourceConfig, metricData);
                        }
                    }
                    for (ExternalEvent externalEvent : resourceData.getEvents()) {
                    	if (logger.isDebugEnabled() ) {
                    		logger.debug("Creating event = " + externalEvent.toString());
                    	}
                    	addEvent(resourceConfig, externalEvent);
                    }
                }
				
	    	}
	    	// Runs only after the whole loop, so the list holds every resource seen in this
	    	// collection.
	    	processNotExistingResources(newMonitoringResources);
		} catch(Exception e) {
			logger.error("Error occurred while executing processDataCollection() ", e);
		}
    	return discoveryResult;
    }
    
    //Marks the monitored resources that were not collected again as no longer existing.
    private void processNotExistingResources(Collection<ResourceConfig> newMonitoringResources) {
        // The helper compares the monitored resources with this list, and each one it returns is
        // set to NOTEXIST.
        for (ResourceConfig rc : adapterHelper.getNotExistingMonitoringResources(newMonitoringResources) ) {
            changeResourceState(rc, DiscoveryResult.StateChangeEnum.NOTEXIST);
        }
    }
    
    
    @Override
    public String getConnectionURL(AdapterConfig adapterConfig) {
    	IdentifierCredentialProperties adapterProp = new IdentifierCredentialProperties(getLoggerFactory(), adapterConfig.getAdapterInstResource());
    	return "https://" + adapterProp.getIdentifier(UserData.HOST_IP)+"/";
    }
    @Override
	public ActionResult checkActionStatus(ActionResult actionResult, ActionParam actionParam) {
		// Reports completion unconditionally, since onAction does all of its work synchronously.
		actionResult.setActionStatus(ActionResult.ActionStatus.COMPLETED);
		return actionResult;
	}
    @Override
	public ActionResult onAction(ActionParam actionParam) {
	    MethodInstance methodInst = actionParam.getMethodInstance();
		// The method key is only logged; every action does the same connection check.
		String methodName = methodInst.getKey();
		logger.info("Method [" + methodName + "] is triggered");
		
		ActionResult actionResult = new ActionResult();
		// Starts as FAILED so that a null connection or an exception leaves the action failed.
		actionResult.setActionStatus(ActionResult.ActionStatus.FAILED);

        IdentifierCredentialProperties prop = new IdentifierCredentialProperties(getLoggerFactory(), actionParam.getAdapterConfig().getAdapterInstResource());
        adapterHelper.setDataSourceCredentials(prop);
        adapterHelper.oneViewDataSource.getOneViewUserData().setVerifier(getVerifier());
        adapterHelper.oneViewDataSource.getOneViewUserData().setSocketFactory(getSocketFactory());
        
        try{
            Connection conn = adapterHelper.checkConnection();
            // The action succeeds exactly when the helper returns a connection.
            if (conn != null){
	            actionResult.setActionStatus(ActionResult.ActionStatus.COMPLETED);
        	}
        } catch (Exception ex) {
            logger.error("Error during action: " + ex.getMessage(), ex);
        }
        return actionResult;
    }
}
