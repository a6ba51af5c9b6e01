// Stand-in for the host's REST client, written for this project: the client of the host's REST API. It is answered
// from the host's in-memory inventory (standin.HostInventory); every call checks the basic-auth
// credentials against the inventory's account.
package com.vmware.ops.api.client;

import com.vmware.ops.api.client.controllers.AlertDefinitionsClient;
import com.vmware.ops.api.client.controllers.RecommendationsClient;
import com.vmware.ops.api.client.controllers.ResourcesClient;
import com.vmware.ops.api.client.controllers.SolutionsClient;

public class Client {
    private final String user;
    private final String password;

    private Client(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public SolutionsClient solutionsClient() { return new SolutionsClient(user, password); }
    public ResourcesClient resourcesClient() { return new ResourcesClient(user, password); }
    public AlertDefinitionsClient alertDefinitionsClient() { return new AlertDefinitionsClient(user, password); }
    public RecommendationsClient recommendationsClient() { return new RecommendationsClient(user, password); }

    /**
     * How the client reaches the host. The in-memory host has no network side, so the server URL,
     * certificate and version settings are accepted and not used; the credentials are.
     */
    public static class ClientConfig {
        private final String user;
        private final String password;

        private ClientConfig(String user, String password) {
            this.user = user;
            this.password = password;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Client newClient() {
            return new Client(user, password);
        }

        public static class Builder {
            private String user;
            private String password;

            public Builder allowClientToCommunicateWithOlderServers(boolean allow) { return this; }
            public Builder basicAuth(String user, String password) { this.user = user; this.password = password; return this; }
            public Builder useJson() { return this; }
            public Builder serverUrl(String serverUrl) { return this; }
            public Builder verify(String verify) { return this; }
            public Builder ignoreHostName(boolean ignoreHostName) { return this; }

            public ClientConfig build() {
                return new ClientConfig(user, password);
            }
        }
    }
}
