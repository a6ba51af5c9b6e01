// Stand-in for the host's adapter SDK, written for this project: an event the adapter raises on a resource.
package com.integrien.alive.common.adapter3.events;

public class ExternalEvent {
    private final String message;
    private final boolean cancel;
    private EventConstants.AlertCriticalityEnum criticality;
    private int watchWaitCycle;
    private int cancelWaitCycle;

    ExternalEvent(long timestamp, String message, boolean cancel) {
        this.message = message;
        this.cancel = cancel;
    }

    public String getMessage() { return message; }
    public EventConstants.AlertCriticalityEnum getCriticality() { return criticality; }
    public void setCriticality(EventConstants.AlertCriticalityEnum criticality) { this.criticality = criticality; }
    /** Collection cycles the event must be seen before it is raised. */
    public void setWatchWaitCycle(int watchWaitCycle) { this.watchWaitCycle = watchWaitCycle; }
    /** Collection cycles the event must be absent before it is cancelled. */
    public void setCancelWaitCycle(int cancelWaitCycle) { this.cancelWaitCycle = cancelWaitCycle; }

    @Override
    public String toString() {
        return "[" + criticality + (cancel ? ", cancel" : "") + ", wait " + watchWaitCycle + "/" + cancelWaitCycle + "] " + message;
    }
}
