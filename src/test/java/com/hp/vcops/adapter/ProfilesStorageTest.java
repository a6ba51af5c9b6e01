/*
 * Checks server profiles, storage volumes, pools and systems, drive enclosures with their drives
 * and IO adapters, and remote support metrics, each from a two-pass collect against one shared
 * appliance. The remote support test depends on state the adapter keeps between collects. The data
 * source records when remote support was last read, and the test moves that time back by
 * reflection to force a new read. The offer-end test calls the entitlement metrics directly
 * through a local subclass, with dates set relative to now.
 */
package com.hp.vcops.adapter;

import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.FIXTURES;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.children;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.collectTwice;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.instance;
import static com.hp.vcops.adapter.HPOneviewVCopsAdapterTest.metrics;

import com.hp.vcops.adapter.core.OneViewResourceAdapter;
import com.hp.vcops.adapter.helper.HPOneViewAdapterHelper;
import com.hp.vcops.adapter.modules.enclosure.EnclosureEntitlementsVO;
import com.hp.vcops.adapter.modules.model.OneViewDataSource;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.HostExample;
import standin.OneViewAppliance;

/**
 * Server profiles, storage, drive enclosures and remote support, collected as the host calls the adapter.
 */
public class ProfilesStorageTest {

    /**
     * One hour in milliseconds, so 24 * HOUR is a day.
     */
    private static final long HOUR = 3600000L;
    private static OneViewAppliance appliance;

    @BeforeClass
    public static void start() throws Exception {
        HostExample.install("stubs/fixtures/vcenter-inventory.json");
        appliance = OneViewAppliance.start(0, FIXTURES);
    }

    @AfterClass
    public static void stop() {
        appliance.stop();
    }

    /**
     * Checks that every given metric string appears in the printed metric list of the named
     * resource. If there is no such resource, the list prints as "null" and every check fails.
     */
    private static void has(CollectResult result, String kind, String name, String... metrics) {
        String observed = String.valueOf(metrics(result, kind, name));
        for (String metric : metrics) {
            Assert.assertTrue(name + ": " + observed, observed.contains(metric));
        }
    }

    private static void parentOf(CollectResult result, String parent, String child) {
        Assert.assertTrue(parent + ": " + children(result, parent), children(result, parent).contains(child));
    }

    @Test
    public void profilesStorageAndDriveEnclosuresWithTheirParents() {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(appliance);
        adapter.onConfigure(new ResourceStatus(null), inst);
        CollectResult result = collectTwice(adapter, inst);
        parentOf(result, "Encl1  bay 1", "server-profiles web-01");
        parentOf(result, "web-01", "storage-volumes web-logs");
        // A volume has two parents: its server profile and its storage pool.
        parentOf(result, "FC_r6", "storage-volumes web-logs");
        parentOf(result, "Storage-B", "storage-pools FC_r6");
        parentOf(result, "Frame2", "drive-enclosures Frame2  bay 3");
        parentOf(result, "Frame2  bay 3", "enclosure-harddrives Frame2  bay 3-Drive 2");
        parentOf(result, "Frame2  bay 3", "drive-enclosure-ioadapter Frame2  bay 3-IO Adapter-Bay 1");
        // Only some drives belong to a profile: db-01 gets Drive 1 of bay 5 but not Drive 3.
        parentOf(result, "db-01", "enclosure-harddrives Frame2  bay 5-Drive 1");
        Assert.assertFalse(children(result, "db-01").contains("enclosure-harddrives Frame2  bay 5-Drive 3"));
        Assert.assertTrue(children(result, "Frame2  bay 3-IO Adapter-Bay 1").toString().contains("downlink-ports "));
        // The bay 5 IO adapter has no children, while the bay 3 adapter has downlink ports.
        Assert.assertTrue(children(result, "Frame2  bay 5-IO Adapter-Bay 1").isEmpty());
        has(result, "server-profiles", "web-02", "HP_Health = 75.0", "parentServerHardware = Encl1  bay 2");
        has(result, "storage-volumes", "web-logs", "HP_Health = 100.0", "parentStoragePool = FC_r6");
        has(result, "storage-pools", "SSD_r1", "HP_Health = 25.0", "parentStorageSystem = Storage-B");
        has(result, "storage-systems", "Storage-B", "HP_Health = 75.0");
        // The volume named spare must produce no metrics entry at all.
        Assert.assertNull(metrics(result, "storage-volumes", "spare"));
        has(result, "drive-enclosures", "Frame2  bay 5", "HP_Health = 75.0", "temperature = 27.0", "location = Frame2 bay 5");
        has(result, "enclosure-harddrives", "Frame2  bay 5-Drive 3", "HP_Health = 25.0", "location = 1:2:3", "parentDriveEnclosure = Frame2  bay 5");
        has(result, "drive-enclosure-ioadapter", "Frame2  bay 3-IO Adapter-Bay 2", "location = 2", "parentDriveEnclosure = Frame2  bay 3");
        // Only the prefix of offer-end-days is matched, because the number of days depends on
        // today's date.
        has(result, "server-hardware", "Encl1  bay 1", "remote-support|support-enabled = 100.0", "remote-support|offer-end-days = ");
        has(result, "enclosures", "Encl1", "remote-support|support-enabled = 100.0", "remote-support|offer-end-days = ");
        has(result, "drive-enclosures", "Frame2  bay 3", "remote-support|support-enabled = 100.0", "remote-support|offer-end-days = ");
    }

    @Test
    public void remoteSupportIsReadFromTheApplianceOnlyOnceADay() throws Exception {
        HPOneviewVCopsAdapter adapter = new HPOneviewVCopsAdapter();
        ResourceConfig inst = instance(appliance);
        adapter.onConfigure(new ResourceStatus(null), inst);
        // The first pass read remote support; the second comes within the day.
        String disabled = "HP-Badge|remote-support|support-enabled = 0.0";
        // Needs the first pass to have stored its read time in the adapter's data source; without
        // it, the returned second pass would read remote support again.
        Assert.assertFalse(String.valueOf(metrics(collectTwice(adapter, inst), "server-hardware", "Encl1  bay 2")).contains("remote-support"));
        Field helper = HPOneviewVCopsAdapter.class.getDeclaredField("adapterHelper");
        helper.setAccessible(true);
        OneViewDataSource source = ((HPOneViewAdapterHelper) helper.get(adapter)).oneViewDataSource;
        // Moving the last read time back by a day and a minute makes the next collect read remote
        // support again.
        source.setLastRSMetricCollectionTime(System.currentTimeMillis() - 24 * HOUR - 60000);
        CollectResult expired = adapter.collect(inst);
        has(expired, "server-hardware", "Encl1  bay 2", disabled);
        // These servers report support-enabled as 0.0. Frame2 bay 1 has support, but its
        // offer-end-days value is negative, so the offer has already ended.
        has(expired, "server-hardware", "rack2-dl380", disabled);
        has(expired, "server-hardware", "Frame2  bay 1", "remote-support|support-enabled = 100.0", "remote-support|offer-end-days = -");
        // The read just made resets the stored time, so a collect right after it again leaves out
        // remote support.
        Assert.assertFalse(String.valueOf(metrics(adapter.collect(inst), "server-hardware", "Encl1  bay 2")).contains("remote-support"));
    }

    @Test
    public void offerEndDaysCountWholeDaysLeftOrPast() throws Exception {
        // A local subclass, built with an empty data source, gives the test a way to call
        // getEntitlementMetrics on an entitlement built in memory.
        class Entitlement extends OneViewResourceAdapter {
            Entitlement() {
                super(Logger.getLogger(ProfilesStorageTest.class), new OneViewDataSource());
            }

            String metrics(long fromNow) throws Exception {
                EnclosureEntitlementsVO vo = new EnclosureEntitlementsVO();
                // Writes the end date in the dd MMM yyyy HH:mm:ss form. An offset of 0 means no
                // date and sets a single blank instead.
                vo.setOfferEndDate(fromNow == 0 ? " " : new SimpleDateFormat("dd MMM yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNow)));
                return getEntitlementMetrics(vo).toString();
            }
        }
        Entitlement e = new Entitlement();
        String enabled = "HP-Badge|remote-support|support-enabled = 100.0";
        // Days are truncated toward zero: 66 hours ahead is 2.75 days and gives 2.0, and 78 hours
        // back is 3.25 days and gives -3.0.
        Assert.assertTrue(e.metrics(66 * HOUR), e.metrics(66 * HOUR).contains("HP-Badge|remote-support|offer-end-days = 2.0"));
        Assert.assertTrue(e.metrics(-78 * HOUR), e.metrics(-78 * HOUR).contains("HP-Badge|remote-support|offer-end-days = -3.0"));
        Assert.assertTrue(e.metrics(-78 * HOUR).contains(enabled));
        // A blank end date gives support-enabled alone, with no offer-end-days metric.
        Assert.assertEquals("[" + enabled + "]", e.metrics(0));
    }
}
