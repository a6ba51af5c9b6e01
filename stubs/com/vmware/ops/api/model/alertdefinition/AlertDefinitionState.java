// Stand-in for the host's REST client, written for this project: one state (severity) of an alert definition, with the priorities of its recommendations.
package com.vmware.ops.api.model.alertdefinition;

import java.util.Map;

public class AlertDefinitionState {
    private Map<String, Integer> recommendationPriorityMap;

    public AlertDefinitionState(String severity) {
    }

    /** Recommendation id to priority; null while the state has no recommendation. */
    public Map<String, Integer> getRecommendationPriorityMap() { return recommendationPriorityMap; }
    public void setRecommendationPriorityMap(Map<String, Integer> recommendationPriorityMap) { this.recommendationPriorityMap = recommendationPriorityMap; }
}
