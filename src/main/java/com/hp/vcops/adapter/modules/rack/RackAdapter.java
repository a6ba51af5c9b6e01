package com.hp.vcops.adapter.modules.rack;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/****************************************************************************************************************************************
 *  MODULE : RackAdapter
 *  DESCRIPTION : This class defines the functions related to Rack Object.
 *                This includes functions to fetch the Rack data, metadata & Relation ship with child resources 
 * 	              It implements the interface {@link IRackAdapter}.
 ****************************************************************************************************************************************/
public class RackAdapter extends OneViewResourceAdapter implements IRackAdapter{
	
	/**
	 * First element of every rack metric key path; the model and parentOneView names are the
	 * second element.
	 */
	private static String HPE_GROUP = "HP-Badge";
	private static final String MODEL = "model";
	private static final String PARENT_ONEVIEW = "parentOneView";
	
	public RackAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}
	/**
	 * This method will populate the data in the parent object.
	 * Iterates through rackVO object which returns a list of rackMount objects
	 * Checks for the rack mount url with enclosure/server hardware/switch 
	 * if it contains the urls then that rack is stored in the data source.
	 * This function have a call to rackMetrics function to populate metrics data.
	 * This class also sets the Relationship between Rack and Enclosure/Server Hardware/Switch. 
	 */
	@Override
	public Map<String, ResourceData> getResourceData(){
		// An exception here stops the rest of the loop. Racks stored before it stay in the data
		// source and are still returned.
		try {
			RackServiceDelegate serviceDelegate = new RackServiceDelegate(logger,oneViewDataSource);
			// getRackList returns null when fetching fails. The loop then throws, the catch below
			// logs it, and the method returns whatever rack data the data source already holds.
			List<RackVO> rackList = serviceDelegate.getRackList();
			for (RackVO rackVO : rackList) {
				if(rackVO.rackMounts!=null){
					for (RackMountVO rackMountVO : rackVO.rackMounts) {
						// This check only finds children whose enclosure, server hardware or
						// switch data is already in the data source. Those must be collected
						// before racks, or no rack is stored.
						if(hasEnclosure(rackMountVO.mountUri) || hasServerHardware(rackMountVO.mountUri) || hasSwitch(rackMountVO.mountUri)){
							// A rack with several matching mounts is rebuilt and stored once per
							// mount under the same rack uri.
							ResourceData rackData = new ResourceData(getResourceKey("racks", rackVO.getName(), getIdentifierList(rackVO)));
							collectResourceHealth(rackVO.getStatus(), rackData);
							rackMetrics(rackVO,rackData);
							// Stored before setRelationship because getParentResourceKey looks the
							// rack up by this uri in the rack data.
							oneViewDataSource.setRackData(rackVO.getUri(), rackData);
							oneViewDataSource.setRootTraversalSpecResources(rackData.getResourceKey(),false);
							setRelationship(rackVO, rackMountVO);
						}							
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error ocurred while collecting Rack Resource from RackAdapter()",e);
		}	
		return oneViewDataSource.getRackData();
	}

	/**
	 * This function fetches the metric data by passing parameter as rackVO and ResourceData.
	 * Errors are logged.
	 * @param rackVO
	 * @param rackData
	 */
	private void rackMetrics(RackVO rackVO, ResourceData rackData) {
		try {
			// If metric collection fails, the error is logged and the rack is still stored without
			// these metrics.
			Collection<MetricData> metricData = getMetricList(rackVO,oneViewDataSource.getOneViewUserData()); 
			collectResourceMetrics(metricData, rackData);
		} catch (Exception ex) {
			logger.error("Error ocurred while collecting metrics for Interconnect "+ rackData.getResourceKey().toString(), ex);
		}	
	}
	
	/**
	 * Sets the relation ship between parent and child.
	 * Passing these parameters to establish a relationship between parent and child. 
	 * @param rackVO
	 * @param rackMountVO
	 */
	private void setRelationship(RackVO rackVO, RackMountVO rackMountVO) {
		try {
			updateRelationShips(getParentResourceKey(rackVO.getUri()), getChildResourceKey(rackMountVO.mountUri));
		} catch (Exception e) {
			logger.error("Error ocurred while setting up relationship between RACK & ENCLOSURE/SERVERHARDWARE/SWITCH ",e);
		}
	}
	
	/**
	 * This function will return the RacksIdentifiers.
	 */
	@Override
	public Collection<ResIdentifier> getIdentifierList(Object obj) {
		Collection<ResIdentifier> identifierList = new ArrayList<ResIdentifier>();
		if( obj instanceof RackVO )
		{
			RackVO resource = (RackVO) obj;
			//One identifier per Identifiers value; only IDENTIFIER_1 gets a value.
			for (Identifiers id:Identifiers.values())
			{
				ResIdentifier res  = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			//Assign the rack uri to IDENTIFIER_1.
			for (ResIdentifier resId : identifierList) {
				 // Case-insensitive match, so only the IDENTIFIER_1 entry receives the rack uri
				 // and the others keep no value.
				 if(resId.getId().equalsIgnoreCase(Identifiers.IDENTIFIER_1.toString())){
					 resId.setValue(resource.getUri());
				 }
			}
		}
		
		return identifierList;
	}
	/**
	 * Builds the model and parent OneView host metrics for the rack.
	 * Which returns the list of metric datas  
	 * @param rackVO
	 * @param oneViewObject
	 * @return
	 */
	private Collection<MetricData> getMetricList(RackVO rackVO, UserData oneViewObject) {
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		// One timestamp is shared by both metrics in this list.
		long currentTime = System.currentTimeMillis();
		MetricData metricData = null;
		MetricKey mKey = new MetricKey(true, new String[]{HPE_GROUP, MODEL});
		// A null model is sent as an empty string, so the model metric is always present.
		if(rackVO.getModel() == null )
			metricData = new MetricData(mKey, currentTime ,"");
		else
			metricData = new MetricData(mKey, currentTime ,rackVO.getModel());
		 metricDatalist.add(metricData);
		 
		mKey = new MetricKey(true, new String[]{HPE_GROUP, PARENT_ONEVIEW});
		// The host comes from the OneView user data, so every rack reports the same parent
		// OneView.
		metricData = new MetricData(mKey, currentTime ,oneViewObject.getHost());
		 metricDatalist.add(metricData);	
		
		
		return metricDatalist;	
	}

	/**
	 * Returns the rack resource key for the given uri, or null if the rack is not in the data source.
	 */
	@Override
	public ResourceKey getParentResourceKey(String key) {
		ResourceKey rk = null;
		if(oneViewDataSource.getRackData().containsKey(key))
			rk = oneViewDataSource.getRackData().get(key).getResourceKey();
		return rk;
	}
	
	/**
	 * Get the child resource key from the url passed as the parameter
	 * checks the url parameters is exist on the data source map.
	 */
	@Override
	public ResourceKey getChildResourceKey(String key) {
		ResourceKey rk = null;
		// Maps are checked in the order enclosure, server hardware, switch; a uri in more than one
		// map resolves to the first. Returns null when none holds it.
		if(oneViewDataSource.getEnclosureData().containsKey(key))
			rk = oneViewDataSource.getEnclosureData().get(key).getResourceKey();
		else if(oneViewDataSource.getServerHardwareData().containsKey(key))
			rk = oneViewDataSource.getServerHardwareData().get(key).getResourceKey();
		else if(oneViewDataSource.getSwitchData().containsKey(key))
			rk = oneViewDataSource.getSwitchData().get(key).getResourceKey();
		return rk;
	}
	
	/**
	 * @return true if server hardware uri is present in data source,otherwise  false.
	 */
	@Override
	public boolean hasServerHardware(String uri){
		if(oneViewDataSource.getServerHardwareData().containsKey(uri))
			return true;
		else
			return false;
	}
	
	/**
	* @return true if enclosure uri is present in data source,otherwise false.
	*/
	@Override
	public boolean hasEnclosure(String uri){
		if(oneViewDataSource.getEnclosureData().containsKey(uri))
			return true;
		else
			return false;
	}
	
	/**
	 * @return true if switch uri is present in data source,otherwise false.
	 */
	@Override
	public boolean hasSwitch(String uri){
		if(oneViewDataSource.getSwitchData().containsKey(uri))
			return true;
		else
			return false;
	}
}
