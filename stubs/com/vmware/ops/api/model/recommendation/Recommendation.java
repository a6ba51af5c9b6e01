// Stand-in for the host's REST client, written for this project: a recommendation (a corrective action) that alert definitions refer to by id.
package com.vmware.ops.api.model.recommendation;

import java.util.List;

public class Recommendation {
    private String id;
    private String description;

    public String getId() { return id; }
    /** Set by the host when the recommendation is created. */
    public void setId(String id) { this.id = id; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public static class Recommendations {
        private List<Recommendation> recommendations;

        public Recommendations(List<Recommendation> recommendations) {
            this.recommendations = recommendations;
        }

        public List<Recommendation> getRecommendations() { return recommendations; }
    }
}
