package com.hp.hponeview.test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class ReflectionTest extends TestBase {

    /**
     * This is the class checked by this instance. It is set once in the constructor and read only
     * by testReflection.
     */
    private Class<?>    testClass;

    /**
     * The Parameterized runner calls this constructor once per row of classList, passing the row's
     * elements as arguments in order. The number of parameters must equal the row length, which is
     * two here. The second element is null in every row and is ignored, but dropping it from the
     * rows without also dropping x breaks construction of every test.
     */
    public ReflectionTest(Class<?> tc, Object x) {
        testClass = tc;
    }

    /**
     * The runner calls this once before any test and creates one ReflectionTest per element of the
     * returned collection. Each element is the argument list for the constructor. The element type
     * is Class<?>[], so every entry in a row must be a Class or null.
     */
    @Parameterized.Parameters
    public static Collection<Class<?>[]> classList() {
        // Each row is {class under test, null}. Row order sets the index JUnit shows in each
        // test's name, for example [0] for the first row, so inserting a row shifts the index of
        // every row after it. A class listed twice simply runs twice. Every class listed here must
        // be on the test classpath, or this file does not compile.
        Class<?>[][] data = new Class<?>[][] {
            { com.hp.hponeview.rest.activity.ActAlertForId.class, null },
            { com.hp.hponeview.rest.activity.ActAlertList.class, null },
            { com.hp.hponeview.rest.activity.ActAuditLogs.class, null },
            { com.hp.hponeview.rest.activity.ActEventForId.class, null },
            { com.hp.hponeview.rest.activity.ActEventList.class, null },
            { com.hp.hponeview.rest.activity.ActTaskForId.class, null },
            { com.hp.hponeview.rest.activity.ActTaskList.class, null },
            { com.hp.hponeview.rest.activity.ActTaskTreeForId.class, null },
            { com.hp.hponeview.rest.facilities.FacDatacenterForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacDatacenterList.class, null },
            { com.hp.hponeview.rest.facilities.FacDatacenterVisualContentForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacPowerDeviceForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacPowerDeviceList.class, null },
            { com.hp.hponeview.rest.facilities.FacPowerDevicePowerStateForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacPowerDeviceUidStateForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacPowerDeviceUtilizationForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacRackDeviceTopologyForId.class,
                    null },
            { com.hp.hponeview.rest.facilities.FacRackForId.class, null },
            { com.hp.hponeview.rest.facilities.FacRackList.class, null },
            { com.hp.hponeview.rest.network.NetConnectionTemplateForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetConnectionTemplateList.class,
                    null },
            { com.hp.hponeview.rest.network.NetConnectionTemplateListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetDccVlanForIdAndPort.class,
                    null },
            { com.hp.hponeview.rest.network.NetDefaultConnectionTemplate.class,
                    null },
            { com.hp.hponeview.rest.network.NetEthernetNetworkForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetEthernetNetworkList.class,
                    null },
            { com.hp.hponeview.rest.network.NetEthernetNetworkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetFcNetworkForId.class, null },
            { com.hp.hponeview.rest.network.NetFcNetworkList.class, null },
            { com.hp.hponeview.rest.network.NetFcNetworkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectForId.class, null },
            { com.hp.hponeview.rest.network.NetInterconnectList.class, null },
            { com.hp.hponeview.rest.network.NetInterconnectListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectNameServerListForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectPortForIdAndPortId.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectPortListForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectStatisticsForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectStatisticsForIdAndPortName.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectStatisticsForIdAndPortNameAndSubPort.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectTypeForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectTypeList.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectTypeListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkList.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkWithoutEthernetForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkWithoutEthernetList.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectFibListForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectFirmwareForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectGroupDefaultSettings.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectGroupForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectGroupList.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectGroupListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectGroupSettingsForIdAndSettingsId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectList.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectPortMonitorForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectSnmpConfigForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectTelemetryConfigForIdAndTcid.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectUnassignedPortMonitorUplinkPortsForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetNetworkSetForId.class, null },
            { com.hp.hponeview.rest.network.NetNetworkSetList.class, null },
            { com.hp.hponeview.rest.network.NetNetworkSetListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetNetworkSetWithoutEthernetForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetNetworkSetWithoutEthernetList.class,
                    null },
            { com.hp.hponeview.rest.network.NetSwitchEnvConfigForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetSwitchForId.class, null },
            { com.hp.hponeview.rest.network.NetSwitchList.class, null },
            { com.hp.hponeview.rest.network.NetSwitchListSchema.class, null },
            { com.hp.hponeview.rest.network.NetUplinkSetForId.class, null },
            { com.hp.hponeview.rest.network.NetUplinkSetList.class, null },
            { com.hp.hponeview.rest.network.NetUplinkSetListSchema.class,
                    null },
            { com.hp.hponeview.rest.sans.SansDeviceManagerForId.class, null },
            { com.hp.hponeview.rest.sans.SansDeviceManagerList.class, null },
            { com.hp.hponeview.rest.sans.SansManagedSanForId.class, null },
            { com.hp.hponeview.rest.sans.SansManagedSanList.class, null },
            { com.hp.hponeview.rest.sans.SansProviderList.class, null },
            { com.hp.hponeview.rest.search.SrchAggTreeForUri.class, null },
            { com.hp.hponeview.rest.search.SrchAssociationResourceList.class,
                    null },
            { com.hp.hponeview.rest.search.SrchAssociationsList.class, null },
            { com.hp.hponeview.rest.search.SrchLabelForId.class, null },
            { com.hp.hponeview.rest.search.SrchLabelList.class, null },
            { com.hp.hponeview.rest.search.SrchLabelResourcesForUri.class,
                    null },
            { com.hp.hponeview.rest.search.SrchResourceForUri.class, null },
            { com.hp.hponeview.rest.search.SrchResourcesList.class, null },
            { com.hp.hponeview.rest.search.SrchSuggestions.class, null },
            { com.hp.hponeview.rest.search.SrchTreeForUri.class, null },
            { com.hp.hponeview.rest.search.SrchTreeList.class, null },
            { com.hp.hponeview.rest.search.SrchTreeMinified.class, null },
            { com.hp.hponeview.rest.search.SrchTreeMinifiedForUri.class,
                    null },
            { com.hp.hponeview.rest.security.SecActiveUserSessionList.class,
                    null },
            { com.hp.hponeview.rest.security.SecCaRootCertificate.class,
                    null },
            { com.hp.hponeview.rest.security.SecCategoryActionsList.class,
                    null },
            { com.hp.hponeview.rest.security.SecCertificateCaCRL.class, null },
            { com.hp.hponeview.rest.security.SecGroupToRoleMappingList.class,
                    null },
            { com.hp.hponeview.rest.security.SecGroupToRoleMappingListForDomain.class,
                    null },
            { com.hp.hponeview.rest.security.SecGroupToRoleMappingListForDomainAndGroup.class,
                    null },
            { com.hp.hponeview.rest.security.SecHttpsCertificate.class, null },
            { com.hp.hponeview.rest.security.SecHttpsRemoteCertForAddress.class,
                    null },
            { com.hp.hponeview.rest.security.SecLoginDomainAllowLocalLogin.class,
                    null },
            { com.hp.hponeview.rest.security.SecLoginDomainConfigForDomainName.class,
                    null },
            { com.hp.hponeview.rest.security.SecLoginDomainDefault.class,
                    null },
            { com.hp.hponeview.rest.security.SecLoginDomainGlobalSettings.class,
                    null },
            { com.hp.hponeview.rest.security.SecLoginDomainList.class, null },
            { com.hp.hponeview.rest.security.SecRabbitMqCertForAlias.class,
                    null },
            { com.hp.hponeview.rest.security.SecRabbitMqKeypairForAlias.class,
                    null },
            { com.hp.hponeview.rest.security.SecRabbitMqKeysForAlias.class,
                    null },
            { com.hp.hponeview.rest.security.SecRoleCategoryActionsList.class,
                    null },
            { com.hp.hponeview.rest.security.SecRoleForRoleName.class, null },
            { com.hp.hponeview.rest.security.SecRoleList.class, null },
            { com.hp.hponeview.rest.security.SecRoleListForUser.class, null },
            { com.hp.hponeview.rest.security.SecSessionIdleTimeout.class,
                    null },
            { com.hp.hponeview.rest.security.SecSessionUserList.class, null },
            { com.hp.hponeview.rest.security.SecSslCertificateForId.class,
                    null },
            { com.hp.hponeview.rest.security.SecSslCertificatesList.class,
                    null },
            { com.hp.hponeview.rest.security.SecUserForUserName.class, null },
            { com.hp.hponeview.rest.security.SecUserList.class, null },
            { com.hp.hponeview.rest.security.SecUserListForRole.class, null },
            { com.hp.hponeview.rest.security.SecUserSessionList.class, null },
            { com.hp.hponeview.rest.servers.SrvAvailableNetworkList.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvAvailableNetworkListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvAvailableServerList.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvAvailableServerListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvAvailableStorageSystemList.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvAvailableTargetList.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvConnectionForId.class, null },
            { com.hp.hponeview.rest.servers.SrvConnectionList.class, null },
            { com.hp.hponeview.rest.servers.SrvConnectionListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureActiveOaSsoUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureEnvConfigForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureForId.class, null },
            { com.hp.hponeview.rest.servers.SrvEnclosureGroupForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureGroupList.class, null },
            { com.hp.hponeview.rest.servers.SrvEnclosureGroupListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureGroupScriptForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureList.class, null },
            { com.hp.hponeview.rest.servers.SrvEnclosureListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureScriptForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureStandbyOaSsoUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureUtilizationForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareEnvConfigForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareForId.class, null },
            { com.hp.hponeview.rest.servers.SrvHardwareIloSsoUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareJavaRemoteConsoleUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareList.class, null },
            { com.hp.hponeview.rest.servers.SrvHardwareListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareRemoteConsoleUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareTypeForId.class, null },
            { com.hp.hponeview.rest.servers.SrvHardwareTypeList.class, null },
            { com.hp.hponeview.rest.servers.SrvHardwareTypeListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvHardwareUtilizationForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolForId.class, null },
            { com.hp.hponeview.rest.servers.SrvIdPoolGenerateForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolSchema.class, null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVmacRangeAllocFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVmacRangeForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVmacRangeFreeFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVmacRangeSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeAllocFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeFreeFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVwwnRangeAllocFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVwwnRangeForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVwwnRangeFreeFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVwwnRangeSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvProfileForId.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileList.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileListSchema.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileMessagesForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvProfileMessagesSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvProfilePortModel.class, null },
            { com.hp.hponeview.rest.servers.SrvProfilePortModelSchema.class,
                    null },
            { com.hp.hponeview.rest.settings.StgBackupForId.class, null },
            { com.hp.hponeview.rest.settings.StgBackupList.class, null },
            { com.hp.hponeview.rest.settings.StgDomainForId.class, null },
            { com.hp.hponeview.rest.settings.StgDomainList.class, null },
            { com.hp.hponeview.rest.settings.StgDomainListSchema.class, null },
            { com.hp.hponeview.rest.settings.StgEthernetNetworkLimitsForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgEulaStatus.class, null },
            { com.hp.hponeview.rest.settings.StgFcNetworkLimitsForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwareDocForNameAndType.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwareDriverForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwareDriverList.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwareDriverListSchema.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwareNotification.class,
                    null },
            { com.hp.hponeview.rest.settings.StgFirmwarePending.class, null },
            { com.hp.hponeview.rest.settings.StgFirmwareVerificationKey.class,
                    null },
            { com.hp.hponeview.rest.settings.StgGlobalSettingsForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgGlobalSettingsList.class,
                    null },
            { com.hp.hponeview.rest.settings.StgHealthStatus.class, null },
            { com.hp.hponeview.rest.settings.StgLicenseForId.class, null },
            { com.hp.hponeview.rest.settings.StgLicenseList.class, null },
            { com.hp.hponeview.rest.settings.StgLicenseSummaryList.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNetworkInterfaceForMacAddress.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNetworkInterfaceMacAddressList.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNetworkInterfaces.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNetworkSetLimitsForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNodeInfoStatus.class, null },
            { com.hp.hponeview.rest.settings.StgNodeInfoVersion.class, null },
            { com.hp.hponeview.rest.settings.StgReadCommunityString.class,
                    null },
            { com.hp.hponeview.rest.settings.StgRestoreFailure.class, null },
            { com.hp.hponeview.rest.settings.StgRestoreForId.class, null },
            { com.hp.hponeview.rest.settings.StgRestoreList.class, null },
            { com.hp.hponeview.rest.settings.StgServiceAccess.class, null },
            { com.hp.hponeview.rest.settings.StgStartupProgress.class, null },
            { com.hp.hponeview.rest.settings.StgTrapDestinationForId.class,
                    null },
            { com.hp.hponeview.rest.settings.StgTrapDestinationList.class,
                    null },
            { com.hp.hponeview.rest.settings.StgVersion.class, null },
            { com.hp.hponeview.rest.storage.StoAttachVolumeList.class, null },
            { com.hp.hponeview.rest.storage.StoConnectableVolumeTemplateList.class,
                    null },
            { com.hp.hponeview.rest.storage.StoHostTypeList.class, null },
            { com.hp.hponeview.rest.storage.StoManagedPortsListForId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoMangedPortForIdAndPortId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoPoolForArrayId.class, null },
            { com.hp.hponeview.rest.storage.StoPoolForId.class, null },
            { com.hp.hponeview.rest.storage.StoPoolList.class, null },
            { com.hp.hponeview.rest.storage.StoSystemForId.class, null },
            { com.hp.hponeview.rest.storage.StoSystemList.class, null },
            { com.hp.hponeview.rest.storage.StoVolumeAttachmentForId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoVolumeAttachmentList.class,
                    null },
            { com.hp.hponeview.rest.storage.StoVolumeAttachmentPathForIdAndPathId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoVolumeAttachmentPathsForId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoVolumeForId.class, null },
            { com.hp.hponeview.rest.storage.StoVolumeList.class, null },
            { com.hp.hponeview.rest.storage.StoVolumeTemplateForId.class,
                    null },
            { com.hp.hponeview.rest.storage.StoVolumeTemplateList.class,
                    null },
            { com.hp.hponeview.rest.uncategorized.UncUnmanagedDeviceEnvConfigForId.class,
                    null },
            { com.hp.hponeview.rest.uncategorized.UncUnmanagedDeviceForId.class,
                    null },
            { com.hp.hponeview.rest.uncategorized.UncUnmanagedDeviceList.class,
                    null }, };
        // Arrays.asList returns a fixed-size list backed by data, so the runner reads the rows
        // directly without copying them. Adding to or removing from the returned list throws
        // UnsupportedOperationException.
        return Arrays.asList(data);
    }

    /**
     * This checks that testClass can be created with no arguments, declares a public no-argument
     * retType returning a non-null Class, and declares a public String field _URI. It does not
     * check that _URI holds a value or that retType returns any particular class.
     */
    @Test
    public void testReflection() {
        // Every reflective step below throws a checked or runtime Exception on a mismatch.
        // Catching Exception turns each mismatch into an assertion failure for this row, while
        // Errors still propagate. The first failing step stops the checks, so a class missing both
        // retType and _URI reports only the missing method.
        try {
            // Class.newInstance needs a public no-argument constructor on a public class;
            // otherwise it throws InstantiationException or IllegalAccessException. Any checked
            // exception the constructor throws is passed through unwrapped. An error in a static
            // initializer arrives as ExceptionInInitializerError, which is an Error, so the catch
            // below does not take it and JUnit reports an error rather than a failure.
            Object        o = testClass.newInstance();
            // call the toString() method to make sure the freakin' thing exists
            String        test = testClass.toString();
            // getDeclaredMethod only finds a method declared in testClass itself, not one
            // inherited from a superclass. So every listed class must declare its own retType with
            // no parameters, or NoSuchMethodException fails this row. It does find non-public
            // methods, but the invoke below runs from another package and throws
            // IllegalAccessException unless retType is public.
            Method        m = testClass.getDeclaredMethod("retType");
            // If retType itself throws, invoke wraps that in InvocationTargetException. The cast
            // throws ClassCastException unless retType returns a Class. A null return passes the
            // cast and only fails at the toString call below, as a NullPointerException.
            Class<?>      rType = (Class<?>)m.invoke(o);
            // call the toString() method to make sure the freakin' thing exists
            test = rType.toString();
            // Like getDeclaredMethod, getDeclaredField ignores inherited fields, so each listed
            // class must declare _URI itself. The field must also be public, or the get below
            // throws IllegalAccessException. If _URI is static, the instance passed to get is
            // ignored.
            Field         f = testClass.getDeclaredField("_URI");
            // The cast fails with ClassCastException if _URI is not a String. A null value passes,
            // because casting null never throws, so this line checks the field's type but not
            // whether it holds a value.
            String        uri = (String)f.get(o);
        }
        catch (Exception e) {
            // The message is just the exception's class and message, without a stack trace. For an
            // InvocationTargetException it names only the wrapper, not what retType threw. The
            // failing class is identified by the parameter index in the test name, not by this
            // message.
            Assert.fail(e.toString());
        }
    }
}
