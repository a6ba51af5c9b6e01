// Stand-in for the host's REST client, written for this project: the host's alert definitions.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.model.alertdefinition.AlertDefinition;
import com.vmware.ops.api.model.alertdefinition.AlertDefinitionQuery;

import standin.HostInventory;

public class AlertDefinitionsClient {
    private final String user;
    private final String password;

    public AlertDefinitionsClient(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public AlertDefinition getAlertDefinitionById(String id) {
        HostInventory.authenticate(user, password);
        return HostInventory.getAlertDefinition(id);
    }

    public void updateAlertDefinition(AlertDefinition alertDefinition) {
        HostInventory.authenticate(user, password);
        HostInventory.updateAlertDefinition(alertDefinition);
    }

    /** paging: not used, every match is returned in one page. */
    public AlertDefinition.AlertDefinitions queryAlertDefinitions(AlertDefinitionQuery query, Object paging) {
        HostInventory.authenticate(user, password);
        return HostInventory.queryAlertDefinitions(query);
    }
}
