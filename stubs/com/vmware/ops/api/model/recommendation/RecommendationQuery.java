// Stand-in for the host's REST client, written for this project: a query of recommendations; with no criterion set it matches them all.
package com.vmware.ops.api.model.recommendation;

public class RecommendationQuery {
}
