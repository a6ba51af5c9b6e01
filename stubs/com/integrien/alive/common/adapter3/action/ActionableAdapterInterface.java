// Stand-in for the host's adapter SDK, written for this project: an adapter that runs actions.
package com.integrien.alive.common.adapter3.action;

public interface ActionableAdapterInterface {

    ActionResult onAction(ActionParam actionParam);

    ActionResult checkActionStatus(ActionResult actionResult, ActionParam actionParam);
}
