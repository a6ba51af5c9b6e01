/*
 * Turns OneView interconnect statistics into per-port metrics. getResourceData merges the uplink
 * and downlink port maps held by the data source, then calls collectPortMetrics for each
 * interconnect URI. For SAS interconnects that method reports link status only. For other
 * interconnects it fetches statistics through PortServiceDelegate and matches each port statistic
 * against both port maps. For every matching port, one shared metric list is filled and handed to
 * the inherited collectResourceMetrics. A failure on one interconnect is logged, and the remaining
 * interconnects are still processed.
 */
package com.hp.vcops.adapter.modules.ports;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.hp.vcops.adapter.modules.ports.metrics.PortMetrics;
import com.hp.vcops.adapter.util.HPOneviewVCopsAdapterUtil;
import com.integrien.alive.common.adapter3.MetricData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PortAdapter extends OneViewResourceAdapter {
	
	
	public PortAdapter(Logger logger, OneViewDataSource _onViewDataSource) {
		super(logger, _onViewDataSource);
	}

	/**
	 * Returns the merged port map, or an empty map when there is no interconnect data. Before
	 * returning, it passes metrics to collectResourceMetrics for the matching PortData objects.
	 */
	public Map<String, PortData> getResourceData() {
		// One delegate is created per call and reused for every interconnect.
		PortServiceDelegate serviceDelegate = new PortServiceDelegate(logger, oneViewDataSource);
		Map<String,PortData> portData = new HashMap<String, PortData>();
		if (oneViewDataSource.getInterconnectData() != null) {
			portData.putAll(oneViewDataSource.getUplinkPortData());
			// Downlink entries are added second, so a key present in both maps ends up holding the
			// downlink PortData.
			portData.putAll(oneViewDataSource.getDownlinkPortData());
			for (String uri : oneViewDataSource.getInterconnectData().keySet()) {
				
				// Catching here keeps one failing interconnect from stopping collection for the
				// others.
				try {
					
					collectPortMetrics(serviceDelegate, uri);
					
				} catch (Exception e) {
					logger.error("Error ocurred while collecting  Port Resource from PortAdapter()",e);
				}
			}
		}
		return portData;
	}

	/***
	 * Collect the metrics for Ports
	 * 
	 * @param serviceDelegate
	 * @param interconnectURI
	 */
	private void collectPortMetrics(PortServiceDelegate serviceDelegate,String interconnectURI){
		// This list is reused for every port handled below, and each port clears it before filling
		// it.
		Collection<MetricData> metricDatalist = new ArrayList<MetricData>();
		// The interconnect ID is taken from the slash-separated URI parts via
		// HPOneviewVCopsAdapterUtil.last.
		String interconnectID = HPOneviewVCopsAdapterUtil.last(interconnectURI.split("/"));
		// SAS interconnects fetch no statistics; only the link status of downlink ports is
		// reported.
		if (interconnectURI.contains("/sas-interconnects/")) {
			updateSasPortMetrics(metricDatalist, interconnectID, oneViewDataSource.getDownlinkPortData());
		} else {
			// Returns null on any failure, which is why the null checks below are needed.
			InterconnectStatisticsVO interConnectStatistics = serviceDelegate.getInterconnectsStatistics(interconnectID);
			if (interConnectStatistics != null && interConnectStatistics.getPortStatistics() != null) {
				for (PortStatisticsVO portStatistics : interConnectStatistics.getPortStatistics()) {
					// Each statistic is matched against both uplink and downlink ports; a port in
					// neither map gets no metrics from it.
					updatePortMetrics(metricDatalist, interconnectID, portStatistics,oneViewDataSource.getUplinkPortData());
					updatePortMetrics(metricDatalist, interconnectID, portStatistics,oneViewDataSource.getDownlinkPortData());
				}
			}
		}
	}

	/*************************************************************
	 * Update Up and down link Metrics the resource
	 * 
	 * @param metricDatalist
	 * @param interconnectID
	 * @param portStatistics
	 * @param portData
	 *****************************************************************/
	private void updatePortMetrics(
			Collection<MetricData> metricDatalist,
			String interconnectID,
			PortStatisticsVO portStatistics,
			Map<String, PortData> portData) {
		// May be null, in which case linked ports report only status and capacity.
		AdvancedStatisticsVO advancedStatistics = portStatistics.getAdvancedStatistics();
		
		for (String uri : portData.keySet()) {
			PortData _portData = portData.get(uri);
			// The port name is the part after the last colon of the URI's last path segment, both
			// taken with HPOneviewVCopsAdapterUtil.last.
			String portName = HPOneviewVCopsAdapterUtil.last(HPOneviewVCopsAdapterUtil.last(uri.split("/")).split(":"));
			// Cleared on every iteration, matched or not, so a port never reports values left over
			// from another port.
			metricDatalist.clear();
			
			// The interconnect match is a substring test on the URI; the name comparison ignores
			// case.
			if (uri.contains(interconnectID) && portName.equalsIgnoreCase(portStatistics.portName)) {
				PortMetrics portMetrics = new PortMetrics();
				// Linked ports report status 100 plus capacity and traffic rates; unlinked ports
				// report status 0 only.
				if (_portData.getLinked()) {
					portMetrics.setLinkedValue(100);
					metricDatalist.add(portMetrics.getPortStatusMetricData());
					
					// Capacity comes from the speed parsed in PortData.setOperationalSpeed, and is
					// 0 when that speed could not be parsed.
					portMetrics.setPortCapacity(_portData.getOperationalSpeed());
					metricDatalist.add(portMetrics.getPortCapacityMetricData());
					
					// Each of the eight rate fields follows the same pattern. A null field is
					// skipped, as is an empty array or a first value of NA. Otherwise the first
					// value is recorded as an integer.
					if (advancedStatistics != null) {
						if ( advancedStatistics.receiveKilobitsPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.receiveKilobitsPerSec);
							// Only the first array element is used. A non-numeric value such as
							// 4.2 is not skipped here; getIntegerValue turns it into 0.
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								portMetrics.setReceiveKilobitsPerSec(getIntegerValue(values));
								metricDatalist.add(portMetrics.getReceivedKbpsMetricData());
							}
						}
						if ( advancedStatistics.receiveKilobytesPerSec != null) {
							String[] values = HPOneviewVCopsAdapterUtil
							.getArray(advancedStatistics.receiveKilobytesPerSec);
									if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								portMetrics.setReceiveKilobytesPerSec(getIntegerValue(values));
								metricDatalist.add(portMetrics.getReceivedKBpsMetricData());
							}
						}
						if ( advancedStatistics.receiveNonunicastPacketsPerSec != null) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.receiveNonunicastPacketsPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
							
								portMetrics
										.setReceiveNonunicastPacketsPerSec(getIntegerValue(values));
								metricDatalist
										.add(portMetrics.getReceivedNonUnicastPacketsMetricData());
							}
						}	
						if ( advancedStatistics.receivePacketsPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.receivePacketsPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								
								portMetrics.setReceivePacketsPerSec(getIntegerValue(values));
								metricDatalist.add(portMetrics.getReceivedPacketsMetricData());
							}
						}		
						if ( advancedStatistics.transmitKilobitsPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.transmitKilobitsPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								portMetrics
										.setTransmitKilobitsPerSec(getIntegerValue(values));
								metricDatalist
										.add(portMetrics.getTransmittedKbpsMetricData());
							}
						}
						if ( advancedStatistics.transmitKilobytesPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.transmitKilobytesPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								
								portMetrics
										.setTransmitKilobytesPerSec(getIntegerValue(values));
								metricDatalist
										.add(portMetrics.getTransmittedKBpsMetricData());
							}
						}		
						if ( advancedStatistics.transmitNonunicastPacketsPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.transmitNonunicastPacketsPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								
								portMetrics
										.setTransmitNonunicastPacketsPerSec(getIntegerValue(values));
								metricDatalist
										.add(portMetrics.getTransmittedNonUnicastPacketsMetricData());
							}
						}
						if ( advancedStatistics.transmitPacketsPerSec != null ) {
							String[] values = HPOneviewVCopsAdapterUtil
									.getArray(advancedStatistics.transmitPacketsPerSec);
							if (!isEmptyArray(values)
									&& !values[0].equals("NA")) {
								
								portMetrics
										.setTransmitPacketsPerSec(getIntegerValue(values));
								metricDatalist
										.add(portMetrics.getTransmittedPacketsMetricData());
							}
						}									
					}
				}
				else{
					portMetrics.setLinkedValue(0);
					metricDatalist.add(portMetrics.getPortStatusMetricData());
				}
				// Called for every matching port, linked or not, with the list just built for it.
				collectResourceMetrics(metricDatalist, _portData);
			}
		}
	}
	
	/***
	 * Update SasPort metrics
	 * @param metricDatalist
	 * @param interconnectID
	 * @param portData
	 */
	private void updateSasPortMetrics(Collection<MetricData> metricDatalist, 
			String interconnectID,
			Map<String, PortData> portData) {
		// Every downlink port whose URI contains the interconnect ID is handled here, not only SAS
		// ports.
		for (String uri : portData.keySet()) {
			PortData _portData = portData.get(uri);
			metricDatalist.clear();
			
			if (uri.contains(interconnectID)){
				PortMetrics portMetrics = new PortMetrics();
				// Only ports typed sas-port get a status metric; other matching ports are passed
				// on with an empty list.
				if (_portData.getType().equalsIgnoreCase("sas-port")){
					if (_portData.getLinked())
						portMetrics.setLinkedValue(100);
					else
						portMetrics.setLinkedValue(0);
					metricDatalist.add(portMetrics.getPortStatusMetricData());
				}
				collectResourceMetrics(metricDatalist, _portData);
			}
		}
	}

	/***
	 * 	Check if Array is empty
	 * @param data
	 * @return Flag to indicate if the Array is empty
	 */
	private boolean isEmptyArray(String[] data) {
		// Returns true for null or zero-length arrays.
		boolean retVal = true;
		if (data != null && data.length > 0){
			retVal = false;
		}
		
		return retVal;
	}
	
	/**
	 * Return Integer Value of the first element of the array
	 * @param data
	 * @return the parsed value, or 0 if it is missing or not a number
	 */
	private int getIntegerValue(String[] data) {
		// Example: {42} gives 42, while {abc}, an empty array or null gives 0. A parse failure is
		// logged at debug level only.
		int retVal = 0;
		try {
			if (data != null && data.length > 0){
				retVal = Integer.parseInt(data[0]);
			}
		} catch (Exception e) {
			retVal = 0;
			logger.debug("Could not convert String to Integer");
		}
		
		return retVal;
	}

}
