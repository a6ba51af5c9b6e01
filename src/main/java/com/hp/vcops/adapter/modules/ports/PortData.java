/*
 * Port resource handed to the metrics framework, carrying link state, type, name and an
 * operational speed parsed from a label. setOperationalSpeed converts that label into an integer
 * capacity, which PortAdapter reports as port capacity; the logger only records parsing problems.
 */
package com.hp.vcops.adapter.modules.ports;

import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.openapi.ResourceData;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PortData extends ResourceData implements IPortLinked {
	private boolean linked;
	private int operationalSpeed;
	private String type;
	private String portName;
	private final Logger logger;
	
	public PortData(Logger logger,ResourceKey resourceKey) {
		super(resourceKey);
		this.logger = logger;
	}
	

	@Override
	public void setLinked(boolean flag) {
		this.linked = flag;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	

	@Override
	public boolean getLinked() {
		return this.linked;
	}

	public int getOperationalSpeed() {
		return operationalSpeed;
	}
	
	/**
	 * This method converts string value to corresponding integer value.
	 * @param value
	 */
	public void setOperationalSpeed(String value) {
		/**
		 * For example: Speed10G => 10 * 1000 * 1000, Speed1G => 1 * 1000 * 1000, Speed100M => 100 * 1000
		 * For example: SpeedAuto => 0
		 */
		int portSpeedCapacity = 0;
		// Blank values, or values not starting with Speed, store 0. SpeedAuto starts with Speed
		// but has no G, M or K, so it logs a warning and also stores 0.
		if (StringUtils.isNotBlank(value) && value.startsWith("Speed")) {
			try {
				String portSpeed = value.replaceAll("Speed", "");
				if (portSpeed.contains("G")) {
					// An underscore is treated as a decimal point: Speed2_5G gives 2.5, times 1000
					// * 1000, which is 2500000.
					portSpeed = portSpeed.replace("G", "").replace("_", ".");
					portSpeedCapacity = (int) (Double.parseDouble(portSpeed) * 1000 * 1000);
				} else if (portSpeed.contains("M")) {
					// Speed100M gives 100 * 1000 = 100000; a K value such as Speed500K is kept as
					// 500.
					portSpeedCapacity = Integer.parseInt(portSpeed.replace("M", "")) * 1000;
				} else if (portSpeed.contains("K")) {
					portSpeedCapacity = Integer.parseInt(portSpeed.replace("K", ""));
				} else {
					logger.warn("Interconnect Port:operationalSpeed value is not in exepected format");
				}
			} catch (Exception ex) {
				logger.error("Problem in converting Ports operationalSpeed("+value+") to portCapacity",ex);
			}
			

			// Also reached after a parse failure, storing 0 because portSpeedCapacity was never
			// changed.
			this.operationalSpeed = portSpeedCapacity;
		}
		else{
			logger.warn("Interconnect Port:operationalSpeed value is not in exepected format");
			this.operationalSpeed = 0;
		}
	}


	/**
	 * @return the portName
	 */
	public String getPortName() {
		return portName;
	}


	/**
	 * @param portName the portName to set
	 */
	public void setPortName(String portName) {
		this.portName = portName;
	}

}
