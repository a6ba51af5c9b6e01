// Stand-in for the host's REST client, written for this project: the host's symptom definitions.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.model.symptomdefinition.SymptomDefinition;
import com.vmware.ops.api.model.symptomdefinition.SymptomDefinitionQuery;

import standin.HostInventory;

public class SymptomDefinitionsClient {
    private final String user;
    private final String password;

    public SymptomDefinitionsClient(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** A null query matches every definition; paging: not used, every match is returned in one page. */
    public SymptomDefinition.SymptomDefinitions querySymptomDefinitions(SymptomDefinitionQuery query, Object paging) {
        HostInventory.authenticate(user, password);
        return HostInventory.querySymptomDefinitions(query);
    }
}
