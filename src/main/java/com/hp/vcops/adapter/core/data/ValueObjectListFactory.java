/*
 * Hands out new, empty paginated collections, one getter per value-object type. Each getter builds
 * an instance of a private subclass of PaginatedCollection that fixes the element type, stores it
 * in the matching field and returns it. Nothing is cached or shared between calls, so the caller
 * owns the result and fills it. The subclasses add no members, so each returned collection behaves
 * exactly like a PaginatedCollection of its element type.
 */
package com.hp.vcops.adapter.core.data;

import com.hp.hponeview.data.PaginatedCollection;
import com.hp.vcops.adapter.modules.alerts.AlertVO;
import com.hp.vcops.adapter.modules.connection.ConnectionVO;
import com.hp.vcops.adapter.modules.datacenter.DataCenterVO;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveEnclosureVO;
import com.hp.vcops.adapter.modules.driveEnclosure.DriveVO;
import com.hp.vcops.adapter.modules.enclosure.EnclosureVO;
import com.hp.vcops.adapter.modules.interconnect.InterconnectVO;
import com.hp.vcops.adapter.modules.interconnect.SasInterconnectVO;
import com.hp.vcops.adapter.modules.logicalEnclosure.LogicalEnclosureVO;
import com.hp.vcops.adapter.modules.logicalInterconnect.LogicalInterconnectVO;
import com.hp.vcops.adapter.modules.logicalswitches.LogicalSwitchVO;
import com.hp.vcops.adapter.modules.network.NetworkVO;
import com.hp.vcops.adapter.modules.rack.RackVO;
import com.hp.vcops.adapter.modules.serverHardware.ServerHardwareVO;
import com.hp.vcops.adapter.modules.serverProfile.ServerProfileVO;
import com.hp.vcops.adapter.modules.storagePool.StoragePoolVO;
import com.hp.vcops.adapter.modules.storageSystem.StorageSystemVO;
import com.hp.vcops.adapter.modules.storageVolume.StorageVolumeVO;
import com.hp.vcops.adapter.modules.switches.SwitchVO;
import com.hp.vcops.adapter.modules.uplinkset.UplinkSetVO;

public class ValueObjectListFactory {

	/**
	 * Each field keeps only the last collection its getter created, and a later call overwrites
	 * it. No other method reads these fields, so they never change what a getter returns.
	 */
	private ServerHardwareVOList serverHardwareVOList;
	private ServerProfileVOList serverProfileVOList;
	private EnclosureVOList enclosureVOList;
	private LogicalInterconnectVOList logicalInterconnectVOList;
	private InterconnectVOList interconnectVOList;
	private SasInterconnectVOList sasInterconnectVOList;
	private ConnectionVOList connectionVOList;
	private DatacenterVOList datacenterVOList;
	private RackVOList rackVOList;
	private UplinkSetVOList uplinkSetVOList;
	private AlertVOList alertVOList;
	private LogicalEncVOList logicalEncVOList;
	private NetworkVOList networkVOList;
	private DriveEnclosureVOList driveEnclosureVOList;
	private DriveVOList driveVOList;
	private StorageSystemVOList storageSystemVOList;
	private StoragePoolVOList storagePoolVOList;
	private StorageVolumeVOList storageVolumeVOList;
	private SwitchVOList switchVOList;
	private LogicalSwitchVOList logicalSwitchVOList;

	/**
	 * Fixing DriveVO as the type argument of a named subclass records it in the class's generic
	 * superclass, where reflection can read it. A bare new PaginatedCollection<DriveVO>() loses
	 * that argument to erasure. The same holds for each subclass below. The annotation silences
	 * the compiler warning about a serializable class that declares no serialVersionUID.
	 */
	@SuppressWarnings("serial")
	private class DriveVOList extends PaginatedCollection<DriveVO> {

	}

	/**
	 * This class is not static, like every subclass above SwitchVOList. Each instance therefore
	 * carries a hidden reference to the factory that made it and can only be built through a
	 * factory instance, as the getters do.
	 */
	@SuppressWarnings("serial")
	private class DriveEnclosureVOList extends PaginatedCollection<DriveEnclosureVO> {

	}

	@SuppressWarnings("serial")
	private class ServerProfileVOList extends PaginatedCollection<ServerProfileVO> {

	}

	@SuppressWarnings("serial")
	private class ServerHardwareVOList extends PaginatedCollection<ServerHardwareVO> {

	}

	@SuppressWarnings("serial")
	private class EnclosureVOList extends PaginatedCollection<EnclosureVO> {

	}

	/**
	 * The class name shortens LogicalEnclosure to LogicalEnc, but the element type is
	 * LogicalEnclosureVO and the getter is getLogicalEnclosureVOList.
	 */
	@SuppressWarnings("serial")
	private class LogicalEncVOList extends PaginatedCollection<LogicalEnclosureVO> {

	}

	@SuppressWarnings("serial")
	private class InterconnectVOList extends PaginatedCollection<InterconnectVO> {

	}

	@SuppressWarnings("serial")
	private class SasInterconnectVOList extends PaginatedCollection<SasInterconnectVO> {

	}

	@SuppressWarnings("serial")
	private class ConnectionVOList extends PaginatedCollection<ConnectionVO> {

	}

	@SuppressWarnings("serial")
	private class LogicalInterconnectVOList extends PaginatedCollection<LogicalInterconnectVO> {

	}

	/**
	 * The element type is DataCenterVO, while this class and its getter spell it Datacenter.
	 */
	@SuppressWarnings("serial")
	private class DatacenterVOList extends PaginatedCollection<DataCenterVO> {

	}

	@SuppressWarnings("serial")
	private class RackVOList extends PaginatedCollection<RackVO> {

	}

	@SuppressWarnings("serial")
	private class UplinkSetVOList extends PaginatedCollection<UplinkSetVO> {

	}

	@SuppressWarnings("serial")
	private class AlertVOList extends PaginatedCollection<AlertVO> {

	}

	@SuppressWarnings("serial")
	private class NetworkVOList extends PaginatedCollection<NetworkVO> {

	}

	@SuppressWarnings("serial")
	private class StorageSystemVOList extends PaginatedCollection<StorageSystemVO> {

	}

	@SuppressWarnings("serial")
	private class StoragePoolVOList extends PaginatedCollection<StoragePoolVO> {

	}

	@SuppressWarnings("serial")
	private class StorageVolumeVOList extends PaginatedCollection<StorageVolumeVO> {

	}
	
	/**
	 * Unlike the subclasses above, this class is declared static, so its instances hold no
	 * reference to the factory that created them.
	 */
	@SuppressWarnings("serial")
	private static class SwitchVOList extends PaginatedCollection<SwitchVO> {

	}
	
	@SuppressWarnings("serial")
	private static class LogicalSwitchVOList extends PaginatedCollection<LogicalSwitchVO> {

	}

	/**
	 * Returns a new empty collection on every call, never the one stored by an earlier call.
	 * Callers outside this class cannot name the private return type, so they hold the result as
	 * PaginatedCollection<ServerProfileVO>.
	 */
	public ServerProfileVOList getServerProfileVOList() {
		serverProfileVOList = new ServerProfileVOList();
		return serverProfileVOList;
	}

	/**
	 * Two calls give two distinct instances, so adding items to one leaves the other empty.
	 */
	public ServerHardwareVOList getServerHardwareVOList() {
		serverHardwareVOList = new ServerHardwareVOList();
		return serverHardwareVOList;
	}

	public EnclosureVOList getEnclosureVOList() {
		enclosureVOList = new EnclosureVOList();
		return enclosureVOList;
	}

	/**
	 * The method name spells out LogicalEnclosure, while the field and class use LogicalEnc.
	 */
	public LogicalEncVOList getLogicalEnclosureVOList() {
		logicalEncVOList = new LogicalEncVOList();
		return logicalEncVOList;
	}

	public LogicalInterconnectVOList getLogicalInterconnectVOList() {
		logicalInterconnectVOList = new LogicalInterconnectVOList();
		return logicalInterconnectVOList;
	}

	public InterconnectVOList getInterconnectVOList() {
		interconnectVOList = new InterconnectVOList();
		return interconnectVOList;
	}

	public SasInterconnectVOList getSasInterconnectVOList() {
		sasInterconnectVOList = new SasInterconnectVOList();
		return sasInterconnectVOList;

	}

	public ConnectionVOList getConnectionVOList() {
		connectionVOList = new ConnectionVOList();
		return connectionVOList;
	}

	public DatacenterVOList getDatacenterVOList() {
		datacenterVOList = new DatacenterVOList();
		return datacenterVOList;
	}

	public RackVOList getRackVOList() {
		rackVOList = new RackVOList();
		return rackVOList;
	}

	public UplinkSetVOList getUplinkSetVOList() {
		uplinkSetVOList = new UplinkSetVOList();
		return uplinkSetVOList;
	}

	/**
	 * The only side effect is replacing the stored field; this class never adds any AlertVO to the
	 * collection.
	 */
	public AlertVOList getAlertVOList() {
		alertVOList = new AlertVOList();
		return alertVOList;
	}

	public NetworkVOList getNetworkVOList() {
		networkVOList = new NetworkVOList();
		return networkVOList;
	}

	public StorageSystemVOList getStorageSystemVOList() {
		storageSystemVOList = new StorageSystemVOList();
		return storageSystemVOList;
	}

	public StoragePoolVOList getStoragePoolVOList() {
		storagePoolVOList = new StoragePoolVOList();
		return storagePoolVOList;
	}

	public StorageVolumeVOList getStorageVolumeVOList() {
		storageVolumeVOList = new StorageVolumeVOList();
		return storageVolumeVOList;
	}

	public DriveEnclosureVOList getDriveEnclosureVOList() {
		driveEnclosureVOList = new DriveEnclosureVOList();
		return driveEnclosureVOList;
	}

	public DriveVOList getDriveVOList() {
		driveVOList = new DriveVOList();
		return driveVOList;
	}
	
	/**
	 * SwitchVOList is a static nested class, so this constructor call does not capture the
	 * factory, even though it looks like the inner-class calls in the getters above.
	 */
	public SwitchVOList getSwitchVOList() {
		switchVOList = new SwitchVOList();
		return switchVOList;
	}
	
	public LogicalSwitchVOList getLogicalSwitchVOList() {
		logicalSwitchVOList = new LogicalSwitchVOList();
		return logicalSwitchVOList;
	}
}
