// Stand-in for the host's REST client, written for this project: a symptom definition of the host.
package com.vmware.ops.api.model.symptomdefinition;

import java.util.List;

public class SymptomDefinition {
    private String name;
    private String resourceKindKey;

    public String getName() { return name; }
    public String getResourceKindKey() { return resourceKindKey; }

    /** The symptom definitions a query found. */
    public static class SymptomDefinitions {
        private List<SymptomDefinition> symptomDefinitions;

        public SymptomDefinitions(List<SymptomDefinition> symptomDefinitions) {
            this.symptomDefinitions = symptomDefinitions;
        }

        public List<SymptomDefinition> getSymptomDefinitions() { return symptomDefinitions; }
    }
}
