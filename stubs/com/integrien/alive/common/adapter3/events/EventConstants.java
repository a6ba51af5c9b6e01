// Stand-in for the host's adapter SDK, written for this project: constants of external events.
package com.integrien.alive.common.adapter3.events;

public class EventConstants {

    /** Criticality of an event; a higher level is more critical. */
    public enum AlertCriticalityEnum {
        ALERT_CRITICALITY_LEVEL_INFO(1),
        ALERT_CRITICALITY_LEVEL_WARNING(2),
        ALERT_CRITICALITY_LEVEL_CRITICAL(4);

        private final int level;

        AlertCriticalityEnum(int level) {
            this.level = level;
        }

        public static AlertCriticalityEnum getAlertCriticalityByLevel(int level) {
            for (AlertCriticalityEnum c : values()) {
                if (c.level == level) {
                    return c;
                }
            }
            throw new IllegalArgumentException("No alert criticality of level " + level);
        }
    }
}
