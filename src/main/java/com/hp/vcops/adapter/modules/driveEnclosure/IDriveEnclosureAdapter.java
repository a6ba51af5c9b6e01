/*
 * Declares the drive enclosure adapter's one lookup and three enums that give the identifier keys
 * for enclosures, their drives and their IO adapters. Each enum has a single constant, and its
 * toString() yields a key from ResourceKindConstants, so the constant can be used directly as a
 * key string.
 */
package com.hp.vcops.adapter.modules.driveEnclosure;

import com.hp.vcops.adapter.core.ResourceAdapterInterface;
import com.hp.vcops.adapter.core.data.constants.ResourceKindConstants;

/**
 * Identifier keys of the resources this module reports (each constant's toString() is its key) and the lookups its adapter answers.
 */
public interface IDriveEnclosureAdapter extends ResourceAdapterInterface {

    /**
     * Takes a whole DriveEnclosureVO rather than a uri, so the answer can depend on the
     * enclosure's own fields.
     */
    boolean isMonitoredEnclosure(DriveEnclosureVO deVO);

    enum Identifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_DRIVE_ENCLOSURE_ID);

        private final String key;

        Identifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    enum DriveIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_HARD_DRIVE_ID);

        private final String key;

        DriveIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

    enum IoAdapterIdentifiers {
        IDENTIFIER_1(ResourceKindConstants.RESOURCE_KIND_IO_ADAPTER_ID);

        private final String key;

        IoAdapterIdentifiers(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }

}
