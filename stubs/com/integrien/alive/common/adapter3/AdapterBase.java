// Stand-in for the host's adapter SDK, written for this project: the base class of an adapter,
// with the host's side of a collection cycle.
package com.integrien.alive.common.adapter3;

import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import standin.HostInventory;

public abstract class AdapterBase {

    /** Gives the adapter's helpers their loggers. */
    public static class LoggerFactory {
    }

    private final LoggerFactory loggerFactory = new LoggerFactory();
    private final List<ResourceConfig> monitoredResources = new ArrayList<ResourceConfig>();

    /** What the adapter reports; the host starts a new one for each collection cycle. */
    protected CollectResult collectResult = new CollectResult(null);

    public AdapterBase(String instanceName, Integer instanceId) {
    }

    public abstract AdapterDescribe onDescribe();

    public abstract DiscoveryResult onDiscover(DiscoveryParam discParam);

    public abstract void onCollect(ResourceConfig adapterInstResource, Collection<ResourceConfig> monitoringResources);

    public abstract void onConfigure(ResourceStatus resStatus, ResourceConfig adapterInstResource);

    public abstract boolean onTest(TestParam testParam);

    public abstract boolean isResourceRenameAllowed();

    public abstract String getConnectionURL(AdapterConfig adapterConfig);

    public LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    /**
     * The user has accepted the appliance's certificate in the host when creating the adapter
     * instance, so the host trusts it on the user's behalf: this verifier accepts the appliance's
     * host name as it stands.
     */
    public HostnameVerifier getVerifier() {
        return (hostname, session) -> true;
    }

    /**
     * Sockets that accept the appliance's certificate, which the user has accepted in the host on
     * creating the adapter instance.
     */
    public SSLSocketFactory getSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[] { new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) { }
                public void checkServerTrusted(X509Certificate[] chain, String authType) { }
                public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
            } }, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException("No TLS socket factory", e);
        }
    }

    public void setResourceStatus(ResourceConfig resource, CommonConstants.ResourceStatusEnum status) {
        collectResult.getResourceStatus().put(resource, status);
    }

    /** True when the host does not monitor this resource yet. */
    public boolean isNewResource(ResourceConfig resource) {
        return !monitoredResources.contains(resource);
    }

    /** The monitored resource of this key, or null. */
    public ResourceConfig getMonitoringResource(ResourceKey resourceKey) {
        ResourceConfig probe = new ResourceConfig(resourceKey);
        for (ResourceIdentifierConfig id : resourceKey.getIdentifiers()) {
            probe.addResourceIdentifier(id);
        }
        int i = monitoredResources.indexOf(probe);
        return i < 0 ? null : monitoredResources.get(i);
    }

    public void addMetricData(ResourceConfig resource, MetricData metricData) {
        collectResult.addMetric(resource, metricData);
    }

    public void addEvent(ResourceConfig resource, ExternalEvent event) {
        collectResult.addEvent(resource, event);
    }

    public void changeResourceState(ResourceConfig resource, DiscoveryResult.StateChangeEnum state) {
        collectResult.getStateChanges().put(resource, state);
    }

    // ---- host side ----

    /**
     * Runs one collection cycle the way the host does: onCollect gets the instance and the
     * monitored resources; then the new resources of the discovery result enter the host inventory
     * and, if marked to be monitored, the monitored set (they get metrics from the next cycle on),
     * and the latest metric values become the resources' stats there. Returns what the adapter
     * reported.
     */
    public CollectResult collect(ResourceConfig adapterInstResource) {
        collectResult = new CollectResult(adapterInstResource);
        onCollect(adapterInstResource, new ArrayList<ResourceConfig>(monitoredResources));
        DiscoveryResult discovered = collectResult.getDiscoveryResult(false);
        if (discovered != null) {
            for (ResourceConfig rc : discovered.getResources()) {
                HostInventory.addAdapterResource(rc);
                if (rc.isToBeMonitored() && !monitoredResources.contains(rc)) {
                    monitoredResources.add(rc);
                }
            }
        }
        for (Map.Entry<ResourceConfig, List<MetricData>> e : collectResult.getMetrics().entrySet()) {
            HostInventory.putStats(e.getKey(), e.getValue());
        }
        return collectResult;
    }

    /** What the adapter reported in the current (or last) cycle, and outside cycles since then. */
    public CollectResult getCollectResult() {
        return collectResult;
    }
}
