// Stand-in for the host's adapter SDK, written for this project: makes external events.
package com.integrien.alive.common.adapter3.events;

public class EventFactory {

    /** A notification event; cancel marks one that cancels an earlier event with the same message. */
    public static ExternalEvent createNotificationEvent(long timestamp, String message, boolean cancel) {
        return new ExternalEvent(timestamp, message, cancel);
    }
}
