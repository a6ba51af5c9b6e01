// Stand-in for the host's REST client, written for this project: the solutions (adapter kinds) installed in the host.
package com.vmware.ops.api.client.controllers;

import java.util.List;

import standin.HostInventory;

public class SolutionsClient {
    private final String user;
    private final String password;

    public SolutionsClient(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** The adapter kinds the host holds resources or alert definitions of. */
    public List<String> getSolutions() {
        HostInventory.authenticate(user, password);
        return HostInventory.getSolutions();
    }
}
