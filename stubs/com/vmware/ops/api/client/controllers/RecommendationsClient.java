// Stand-in for the host's REST client, written for this project: the host's recommendations.
package com.vmware.ops.api.client.controllers;

import com.vmware.ops.api.model.recommendation.Recommendation;
import com.vmware.ops.api.model.recommendation.RecommendationQuery;

import standin.HostInventory;

public class RecommendationsClient {
    private final String user;
    private final String password;

    public RecommendationsClient(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public Recommendation getRecommendationById(String id) {
        HostInventory.authenticate(user, password);
        return HostInventory.getRecommendation(id);
    }

    public Recommendation.Recommendations getRecommendations(RecommendationQuery query) {
        HostInventory.authenticate(user, password);
        return HostInventory.getRecommendations();
    }

    /** Returns the recommendation as stored, with the id the host gave it. */
    public Recommendation createRecommendation(Recommendation recommendation) {
        HostInventory.authenticate(user, password);
        return HostInventory.createRecommendation(recommendation);
    }
}
