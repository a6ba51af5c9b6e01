// Stand-in for the host's REST client, written for this project: the host's symptom definitions.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.model.symptomdefinition.SymptomDefinition;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinitionQuery;

import standin.HostInventory;

public class SymptomDefinitionsClient {
    /** A null query matches every definition; paging: not used, every match is returned in one page. */
    public SymptomDefinition.SymptomDefinitions querySymptomDefinitions(SymptomDefinitionQuery query, Object paging) {
        return HostInventory.querySymptomDefinitions(query);
    }
}
