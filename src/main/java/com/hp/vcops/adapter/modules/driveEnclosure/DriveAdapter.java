/*
 * Turns the drives in monitored drive enclosures into monitoring resources and links them to their
 * enclosure and to server profiles. getResourceData walks each enclosure already present in the
 * shared enclosure map. For each occupied bay it builds a drive resource with health and property
 * metrics, stores it in the hard-drive map, and links it under its enclosure. When any drives were
 * stored, it then fetches server profiles and their SAS logical JBOD drives, and links each
 * profile to the collected drives it uses. Enclosure and server profile data must therefore be
 * collected before this runs.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.core.data.ResIdentifier;
import com.hp.vcops.adapter.core.data.UserData;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileServiceDelegate;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class DriveAdapter extends OneViewResourceAdapter{

	private static String HPE_GROUP = "HP-Badge";

	/**
	 * Names of the property metrics; each metric key is the HP-Badge group followed by one of
	 * these names.
	 */
	private static String SERIAL_NUMBER_METRIC = "serialNumber";
	private static String MODEL_METRIC = "model";
	private static String FIRMWARE_VERSION_METRIC = "firmwareVersion";
	private static String WWID_METRIC = "wwid";
	private static String LOCATION_METRIC = "location";
	private static String TEMP_METRIC = "temperature";
	private static String CAPACITY_METRIC = "capacity";
	private static String LINK_RATE_METRIC = "linkRateInGbs";
	private static String ROTATIONAL_RPM_METRIC = "rotationalRpms";

	// Parent OneView metric name
	private static final String PARENT_ONEVIEW = "parentOneView";

	private static final String PARENT_DRIVE_ENCLOSURE_NAME = "parentDriveEnclosure";

	public DriveAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger,_onViewDataSource);
	}

	public Map<String,ResourceData> getResourceData() {
		try {
			DriveEnclosureServiceDelegate serviceDelegate = new DriveEnclosureServiceDelegate(logger,oneViewDataSource);
			// Any exception in fetching or iterating enclosures reaches the outermost catch, and
			// the hard-drive map is still returned.
			List<DriveEnclosureVO> driveEnclosureList = serviceDelegate.getDriveEnclosureList();
			for (DriveEnclosureVO driveEnclosureVO : driveEnclosureList) {
				// Enclosures without a stored resource are skipped, which also makes sure the
				// enclosure lookup below finds an entry.
				if(!isMonitoredDriveEnclosure(driveEnclosureVO)){
					continue;
				}
				// This try covers one enclosure. A failure outside the inner try blocks, such as
				// an error reading a drive's location, ends that enclosure's remaining bays but
				// not the other enclosures.
				try{
					for(DriveEnclosureVO.DriveBay bay : driveEnclosureVO.getDriveBays()){
						DriveVO driveVO = bay.getDrive();
						// Empty bays carry no drive and produce nothing.
						if(driveVO == null){
							continue;
						}
					Map<String,String> loc = getDriveLocation(driveVO);
					// Joins the enclosure name and the bay value: enclosure "DE1" with bay entry
					// "4" gives "DE1-Drive 4"; with no bay entry the name ends in "null".
					String driveName = driveEnclosureVO.getName() + "-Drive " + loc.get("bay");
					ResourceData driveData = new ResourceData(getResourceKey("enclosure-harddrives", driveName ,
							getIdentifierList(driveVO)));
					collectResourceHealth(driveVO.getStatus(), driveData);
					// Keyed by drive URI, which setRelationshipWithProfiles later uses to match
					// JBOD drives.
					oneViewDataSource.setHardDriveData(driveVO.getUri(), driveData);
					oneViewDataSource.setRootTraversalSpecResources(driveData.getResourceKey(), false);
					ResourceData driveEnclData = oneViewDataSource.getDriveEnclosureData().get(driveEnclosureVO.getUri());
					try{
						updateRelationShips(driveEnclData.getResourceKey(), driveData.getResourceKey());
					}
					catch(Exception ex){
						logger.error("Error ocurred while setting up relationship between a Drive Enclosure & Drive ", ex);
					}
					//Add Metrics
					try{
						// Metric failures are logged per drive; by then the drive is already
						// stored and linked.
						Collection<MetricData> metricData = getMetricList(driveEnclosureVO ,driveVO ,oneViewDataSource.getOneViewUserData());
						collectResourceMetrics(metricData, driveData);
					}
					catch(Exception ex){
						logger.error("Error while collecting metrics for Drive :" + driveVO.getUri(), ex);
					}
					}
				}
				catch (Exception ex) {
					logger.error("Error while collecting Drives of a Drive Enclosure ", ex);
				}
			}
			if(!oneViewDataSource.getHardDriveData().isEmpty()){
				setRelationshipWithProfiles();
			}
		}
		catch(Exception ex){
			logger.error("Error ocurred while collecting Drive Enclosure Resource from DriveEnclosureAdapter()", ex);
		}
		return oneViewDataSource.getHardDriveData();
	}

	/**
	 * False both when the URI is absent from the enclosure map and when reading it throws, which
	 * is logged.
	 */
	public boolean isMonitoredDriveEnclosure(DriveEnclosureVO deVO){
		boolean result = false;
		try{
			String uri = deVO.getUri();
			if(oneViewDataSource.getDriveEnclosureData().containsKey(uri)){
				result = true;
			}
		}
		catch(Exception ex){
			logger.error("Error ocurred while mappng driveEnclosureUri to DriveEnclosureResourceData ", ex);
		}
		return result;
	}

	public Collection<ResIdentifier> getIdentifierList(Object obj)
	{
		Collection<ResIdentifier> identifierList = new ArrayList<>();
		// As in DataCenterAdapter, one identifier is made per DriveIdentifiers value and only
		// IDENTIFIER_1 gets a value, the drive URI. Input that is not a DriveVO gives an empty
		// list.
		if(obj instanceof DriveVO)
		{
			DriveVO resource = (DriveVO)obj;
			for(IDriveEnclosureAdapter.DriveIdentifiers id : IDriveEnclosureAdapter.DriveIdentifiers.values())
			{
				ResIdentifier res = new ResIdentifier();
				res.setId(id.toString());
				identifierList.add(res);
			}
			for(ResIdentifier resId : identifierList)
			{
				if(resId.getId().equalsIgnoreCase(IDriveEnclosureAdapter.DriveIdentifiers.IDENTIFIER_1.toString()))
				{
					resId.setValue(resource.getUri());
				}
			}
		}
		return identifierList;
	}

	/**
	 * All metrics share one timestamp. Temperature, model, serial number, firmware, WWID and
	 * capacity are always added, rotational RPM and link rate only when present. Then come
	 * location, the parent OneView host and, when its key resolves, the parent enclosure's name.
	 * Temperature's key is the only one built without the boolean flag.
	 */
	private Collection<MetricData> getMetricList(DriveEnclosureVO driveEncVO ,DriveVO driveVO, UserData oneViewObject)
	{
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		long currentTime = System.currentTimeMillis();

		MetricKey mKey = new MetricKey(new String[]{HPE_GROUP,TEMP_METRIC});
		MetricData metricData = new MetricData(mKey, currentTime, driveVO.getTemperature());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,MODEL_METRIC});
		metricData = new MetricData(mKey, currentTime, driveVO.getModel());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,SERIAL_NUMBER_METRIC});
		metricData = new MetricData(mKey, currentTime, driveVO.getSerialNumber());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,FIRMWARE_VERSION_METRIC});
		metricData = new MetricData(mKey, currentTime, driveVO.getFirmwareVersion());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,WWID_METRIC});
		metricData = new MetricData(mKey, currentTime, driveVO.getWwid());
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,CAPACITY_METRIC});
		metricData = new MetricData(mKey, currentTime, driveVO.getCapacity());
		metricDatalist.add(metricData);

		// intValue truncates, so 22.5 becomes 22. A drive that reports no value gets no metric
		// for it.
		if(driveVO.getRotationalRpms() != null){
			mKey = new MetricKey(true,new String[]{HPE_GROUP,ROTATIONAL_RPM_METRIC});
			metricData = new MetricData(mKey, currentTime, driveVO.getRotationalRpms().intValue());
			metricDatalist.add(metricData);
		}

		if(driveVO.getLinkRateInGbs() != null){
			mKey = new MetricKey(true,new String[]{HPE_GROUP,LINK_RATE_METRIC});
			metricData = new MetricData(mKey, currentTime, driveVO.getLinkRateInGbs().intValue());
			metricDatalist.add(metricData);
		}

		//Add Location as a string metric
		mKey = new MetricKey(true,new String[]{HPE_GROUP,LOCATION_METRIC});
		Map<String, String> loc = getDriveLocation(driveVO);
		// Location reads port:box:bay, so port "1", box "2", bay "5" gives "1:2:5"; String.join
		// writes a missing part as "null".
		metricData = new MetricData(mKey,currentTime,String.join(":", loc.get("port"), loc.get("box"), loc.get("bay")));
		metricDatalist.add(metricData);

		mKey = new MetricKey(true,new String[]{HPE_GROUP,PARENT_ONEVIEW});
		metricData = new MetricData(mKey,currentTime,oneViewObject.getHost());
		metricDatalist.add(metricData);

		// The parent enclosure name is added only when the key factory returns a key for the
		// enclosure URI.
		ResourceKey driveEncResKey = this.resourceKeyFactory.getDriveEnclosureKey(driveEncVO.getUri());
		if(driveEncResKey != null){
			mKey = new MetricKey(true,new String[]{HPE_GROUP,PARENT_DRIVE_ENCLOSURE_NAME});
			metricData = new MetricData(mKey,currentTime,driveEncResKey.getResourceName());
			metricDatalist.add(metricData);
		}

		return metricDatalist;
	}

	/**
	 * Copies the bay, box and sasport entries, matched case-insensitively, into keys bay, box and
	 * port. Other types are ignored, and a repeated type keeps its last value.
	 */
	private Map<String,String> getDriveLocation(DriveVO drive){
		Map<String,String> locationMap = new HashMap<>();
		for(DriveVO.DriveLocation.LocationEntry locationEntry : drive.getDriveLocation().getLocationEntries()){
			if(locationEntry.getType().equalsIgnoreCase("bay")){
				locationMap.put("bay", locationEntry.getValue());
			}
			if(locationEntry.getType().equalsIgnoreCase("box")){
				locationMap.put("box", locationEntry.getValue());
			}
			if(locationEntry.getType().equalsIgnoreCase("sasport")){
				locationMap.put("port", locationEntry.getValue());
			}
		}
		return locationMap;
	}

	/**
	 * Any exception here stops linking for all remaining profiles; the caller logs it. Profiles
	 * without local storage or a JBOD list have nothing to link.
	 */
	public void setRelationshipWithProfiles() throws Exception{
		ServerProfileServiceDelegate serviceDelegate = new ServerProfileServiceDelegate(logger,oneViewDataSource);
		// Profiles come through their own delegate; the JBOD delegate is built once and reused for
		// every JBOD URI.
		List<ServerProfileVO> serverProfileList = serviceDelegate.getServerProfileList();
		SasLogicalJbodServiceDelegate sasService = new SasLogicalJbodServiceDelegate(logger,oneViewDataSource);

		for(ServerProfileVO serverProfileVO : serverProfileList){
			// Only profiles already in the server profile map are linked, so the profile lookup in
			// the link step finds an entry.
			if(!isMonitoredServerProfile(serverProfileVO)){
				continue;
			}
			if(serverProfileVO.getLocalStorage() == null || serverProfileVO.getLocalStorage().getsasLogicalJBODs() == null){
				continue;
			}
			List<ServerProfileVO.LocalStorage.SasLogicalJbod> profileJbodList = serverProfileVO.getLocalStorage().getsasLogicalJBODs();
			for(ServerProfileVO.LocalStorage.SasLogicalJbod profileJbod : profileJbodList){
				String profileJbodUri = profileJbod.getSasLogicalJBODUri();
				List<DriveVO> spJbodDrives = sasService.getSasLogicalJbodDrives(profileJbodUri);

				// Skip JBODs whose drives could not be retrieved
				if(spJbodDrives == null){
					continue;
				}
				for(DriveVO spJbodDrive : spJbodDrives){
					// Only drives collected above have resource data; other JBOD drives are logged
					// at debug level and skipped.
					if(!oneViewDataSource.getHardDriveData().containsKey(spJbodDrive.getUri())){
						logger.debug("ResourceData corresponding to SasLogicalJBodDrive "+spJbodDrive.getUri() +" not found.");
						continue;
					}
					else{
						try {
							// The profile is the parent and the drive the child; a failure is
							// logged, and the next drive is tried.
							updateRelationShips(oneViewDataSource.getServerProfileData().get(serverProfileVO.getUri()).getResourceKey(),oneViewDataSource.getHardDriveData().get(spJbodDrive.getUri()).getResourceKey());
						}
						catch(Exception ex){
							logger.error("Error ocurred while setting up relationship between Server Profile & Drive ", ex);
						}
					}
				}
			}
		}
	}

	/**
	 * Works like isMonitoredDriveEnclosure but for server profiles: false when the URI is absent
	 * or when the lookup throws.
	 */
	public boolean isMonitoredServerProfile(ServerProfileVO spVO){
		boolean result = false;
		try{
			String uri = spVO.getUri();
			if(oneViewDataSource.getServerProfileData().containsKey(uri)){
				result = true;
			}
		}
		catch(Exception ex){
			logger.error("Error ocurred while mapping serverProfileUri to ServerProfileResourceData", ex);
		}
		return result;
	}
}
