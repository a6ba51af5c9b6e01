// Stand-in for the host's REST client, written for this project: an alert definition of the host.
package com.vmware.ops.api.model.alertdefinition;

import java.util.List;

/**
 * Keeps only an id, a name, the two kinds and the states, all fixed by the constructor, whereas
 * the host's REST model class also has setters and more fields.
 */
public class AlertDefinition {
    private String id;
    private String name;
    private String adapterKindKey;
    private String resourceKindKey;
    private List<AlertDefinitionState> states;

    public AlertDefinition(String id, String name, String adapterKindKey, String resourceKindKey, List<AlertDefinitionState> states) {
        this.id = id;
        this.name = name;
        this.adapterKindKey = adapterKindKey;
        this.resourceKindKey = resourceKindKey;
        this.states = states;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAdapterKindKey() { return adapterKindKey; }
    public String getResourceKindKey() { return resourceKindKey; }
    public List<AlertDefinitionState> getAlertDefinitionStates() { return states; }

    /** The alert definitions a query found. */
    public static class AlertDefinitions {
        private List<AlertDefinition> alertDefinitions;

        public AlertDefinitions(List<AlertDefinition> alertDefinitions) {
            this.alertDefinitions = alertDefinitions;
        }

        public List<AlertDefinition> getAlertDefinitions() { return alertDefinitions; }
    }
}
