// Stand-in for the host's adapter SDK, written for this project: the adapter's description, read
// from the plug-in's describe.xml.
package com.integrien.alive.common.adapter3.describe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AdapterDescribe {

    /** A resource kind with the keys of its identifiers. */
    public static class ResourceKind {
        private final String key;
        private final List<String> identifierKeys = new ArrayList<String>();

        ResourceKind(String key) {
            this.key = key;
        }

        public String getKey() { return key; }
        public List<String> getIdentifierKeys() { return identifierKeys; }
    }

    /** An alert definition on a resource kind, with the severity of each of its states. */
    public static class AlertDefinition {
        private final String id;
        private final String name;
        private final String resourceKind;
        private final List<String> severities = new ArrayList<String>();

        AlertDefinition(String id, String name, String resourceKind) {
            this.id = id;
            this.name = name;
            this.resourceKind = resourceKind;
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getResourceKind() { return resourceKind; }
        public List<String> getSeverities() { return severities; }
    }

    private String adapterKind;
    private final List<ResourceKind> resourceKinds = new ArrayList<ResourceKind>();
    private final List<AlertDefinition> alertDefinitions = new ArrayList<AlertDefinition>();

    /** Reads describe.xml; a file that cannot be read or parsed throws IllegalArgumentException. */
    public static AdapterDescribe make(String describeXmlPath) {
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(describeXmlPath));
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read the adapter description " + describeXmlPath, e);
        }
        AdapterDescribe describe = new AdapterDescribe();
        describe.adapterKind = doc.getDocumentElement().getAttribute("key");
        NodeList kinds = doc.getElementsByTagName("ResourceKind");
        for (int i = 0; i < kinds.getLength(); i++) {
            Element kindElement = (Element) kinds.item(i);
            ResourceKind kind = new ResourceKind(kindElement.getAttribute("key"));
            NodeList ids = kindElement.getElementsByTagName("ResourceIdentifier");
            for (int j = 0; j < ids.getLength(); j++) {
                kind.identifierKeys.add(((Element) ids.item(j)).getAttribute("key"));
            }
            describe.resourceKinds.add(kind);
        }
        NodeList alerts = doc.getElementsByTagName("AlertDefinition");
        for (int i = 0; i < alerts.getLength(); i++) {
            Element alertElement = (Element) alerts.item(i);
            AlertDefinition alert = new AlertDefinition(alertElement.getAttribute("id"), alertElement.getAttribute("name"),
                    alertElement.getAttribute("resourceKind"));
            NodeList states = alertElement.getElementsByTagName("State");
            for (int j = 0; j < states.getLength(); j++) {
                alert.severities.add(((Element) states.item(j)).getAttribute("severity"));
            }
            describe.alertDefinitions.add(alert);
        }
        return describe;
    }

    public String getAdapterKind() { return adapterKind; }
    public List<ResourceKind> getResourceKinds() { return resourceKinds; }
    public List<AlertDefinition> getAlertDefinitions() { return alertDefinitions; }
}
