/*
 * Holds one server hardware record's identity, model, location and support fields on top of
 * BaseVO. Plain setters store values as given; the UUID getters turn blank values into null, and
 * the lower-case variants apply the same rule before lowercasing, so callers need only one null
 * check and can compare ids without regard to case.
 */
package com.hp.vcops.adapter.modules.serverHardware;

import com.hp.vcops.adapter.core.data.BaseEntitlementsVO;
import com.hp.vcops.adapter.core.data.BaseRemoteSupportVO;
import com.hp.vcops.adapter.core.data.BaseVO;

import org.apache.commons.lang.StringUtils;

public class ServerHardwareVO extends BaseVO {
    private String virtualUuid;
    private String uuid;
    private String locationUri;
    private String model;
    public Integer position;
    private String remoteSupportUri;
    private String offerEndDate;
    private String supportState;
    /**
     * Both nested classes are inner classes, so creating an instance needs an enclosing
     * ServerHardwareVO.
     */
    public class ServerHardwareRemoteSupportVO extends BaseRemoteSupportVO {}
    public class ServerHardwareEntitlementsVO extends BaseEntitlementsVO {}

    public String getSupportState() {
        return supportState;
    }

    public void setSupportState(String supportState) {
        this.supportState = supportState;
    }

	public String getVirtualUuid() {
		// isNotBlank treats null, "" and whitespace-only text as blank, so a stored "   " is
		// returned as null rather than as spaces.
		if (StringUtils.isNotBlank(virtualUuid))
			return virtualUuid;
		return null;
	}
	
	public String getLowerCaseVirtualUuid() {
		// Example: a stored "4A3B-C1" is returned as "4a3b-c1"; a blank value gives null instead
		// of being lowercased.
		if (StringUtils.isNotBlank(virtualUuid))
			return virtualUuid.toLowerCase();
		return null;
	}

	public void setVirtualUuid(String virtualUuid) {
		this.virtualUuid = virtualUuid;
	}

	public String getUuid() {
		if (StringUtils.isNotBlank(uuid))
			return uuid;
		return null;
	}
	
	public String getLowerCaseUuid() {
		if (StringUtils.isNotBlank(uuid))
			return uuid.toLowerCase();
		return null;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getLocationUri() {
		return locationUri;
	}

	public void setLocationUri(String locationUri) {
		this.locationUri = locationUri;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}
	
	public boolean isServerHardwareDL(){
	    // Requires model to be set, since a null model throws here; the match is case-sensitive,
	    // so "dl" alone does not count.
	    return model.contains("DL");
	}

	public String getRemoteSupportUri() {
		return remoteSupportUri;
	}

	public void setRemoteSupportUri(String remoteSupportUri) {
		this.remoteSupportUri = remoteSupportUri;
	}
	
	public String getOfferEndDate() {
		return offerEndDate;
	}

	public void setOfferEndDate(String offerEndDate) {
		this.offerEndDate = offerEndDate;
	}
}
