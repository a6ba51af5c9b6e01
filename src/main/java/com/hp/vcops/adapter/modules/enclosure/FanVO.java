/*
 * Holds the details of one enclosure fan bay, such as bay number, presence, part numbers, state
 * and status, in public fields; only model also has accessors.
 */
package com.hp.vcops.adapter.modules.enclosure;

public class FanVO {
    public Integer bayNumber;
    public String devicePresence;
    public Boolean deviceRequired;
    public String model;
    public String partNumber;
    public String sparePartNumber;
    public String state;
    public String status;
    /**
     * @return the model
     */
    public String getModel() {
        return model;
    }
    /**
     * @param model the model to set
     */
    public void setModel(String model) {
        this.model = model;
    }
	
}
