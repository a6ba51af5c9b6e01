// Stand-in for the host's adapter SDK, written for this project: the outcome of an action.
package com.integrien.alive.common.adapter3.action;

public class ActionResult {

    public enum ActionStatus {
        COMPLETED,
        FAILED
    }

    private ActionStatus actionStatus;

    public ActionStatus getActionStatus() { return actionStatus; }
    public void setActionStatus(ActionStatus actionStatus) { this.actionStatus = actionStatus; }
}
