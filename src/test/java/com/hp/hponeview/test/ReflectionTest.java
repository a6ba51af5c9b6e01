/*
 * Checks, for each listed REST class, that reflection can build it and read the members it is
 * expected to declare. JUnit's Parameterized runner calls classList once, then builds one test
 * instance per row by passing that row's two entries to the constructor, and runs testReflection
 * against the stored class. The test creates the class with its no-argument constructor, invokes
 * its declared no-argument retType method expecting a Class back, and reads its declared _URI
 * field as a String. Any exception in these steps fails the test for that class.
 */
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
     * Class under test for this parameter row, set once by the constructor and read by
     * testReflection.
     */
    private Class<?>    testClass;

    /**
     * The second argument receives the row's null entry and is ignored; it exists only so the
     * constructor matches the two-element rows.
     */
    public ReflectionTest(Class<?> tc, Object x) {
        testClass = tc;
    }

    @Parameterized.Parameters
    public static Collection<Class<?>[]> classList() {
        // Each row holds the class and null, matching the constructor's two parameters, so a new
        // class needs a row of the same shape.
        Class<?>[][] data = new Class<?>[][] {
            { com.hp.hponeview.rest.activity.ActAlertList.class, null },
            { com.hp.hponeview.rest.activity.ActAuditLogs.class, null },
            { com.hp.hponeview.rest.activity.ActEventList.class, null },
            { com.hp.hponeview.rest.activity.ActTaskList.class, null },
            { com.hp.hponeview.rest.network.NetConnectionTemplateListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetEthernetNetworkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetFcNetworkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectList.class, null },
            { com.hp.hponeview.rest.network.NetInterconnectListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetInterconnectTypeListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalDownlinkListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectFibListForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectFirmwareForId.class,
                    null },
            { com.hp.hponeview.rest.network.NetLogicalInterconnectListSchema.class,
                    null },
            { com.hp.hponeview.rest.network.NetNetworkSetList.class, null },
            { com.hp.hponeview.rest.network.NetNetworkSetListSchema.class,
                    null },
            { com.hp.hponeview.rest.security.SecRoleList.class, null },
            { com.hp.hponeview.rest.servers.SrvAvailableServerListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvConnectionListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureActiveOaSsoUrlForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureGroupListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvEnclosureListSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolSchema.class, null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeAllocFragListForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVsnRangeSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvIdPoolVwwnRangeSchema.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvProfileForId.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileList.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileListSchema.class, null },
            { com.hp.hponeview.rest.servers.SrvProfileMessagesForId.class,
                    null },
            { com.hp.hponeview.rest.servers.SrvProfilePortModelSchema.class,
                    null },
            { com.hp.hponeview.rest.settings.StgNetworkInterfaces.class,
                    null },
            { com.hp.hponeview.rest.settings.StgVersion.class, null },
            { com.hp.hponeview.rest.storage.StoHostTypeList.class, null },
            { com.hp.hponeview.rest.storage.StoVolumeList.class, null }, };
        // Each array element becomes one separate test run, reported per class.
        return Arrays.asList(data);
    }

    @Test
    public void testReflection() {
        try {
            // Needs an accessible no-argument constructor; a missing one, or an exception the
            // constructor throws, reaches the catch block.
            Object        o = testClass.newInstance();
            // call the toString() method to make sure the freakin' thing exists
            String        test = testClass.toString();
            // getDeclaredMethod finds only methods declared on this class itself, so a retType
            // that exists only in a superclass throws NoSuchMethodException.
            Method        m = testClass.getDeclaredMethod("retType");
            // A non-Class return value throws ClassCastException, and a null return makes the next
            // toString throw NullPointerException; both fail the test.
            Class<?>      rType = (Class<?>)m.invoke(o);
            // call the toString() method to make sure the freakin' thing exists
            test = rType.toString();
            // As with retType, only fields declared on this class are found, and f.get reads the
            // value from the new instance; a non-String value throws ClassCastException.
            Field         f = testClass.getDeclaredField("_URI");
            String        uri = (String)f.get(o);
        }
        catch (Exception e) {
            // The failure message is the exception's toString, which gives its type and message.
            Assert.fail(e.toString());
        }
    }
}
