/*
 * Records one reader change: the kind of change, the reader's info and an optional serial number.
 * equals and hashCode both use all three fields, so events with equal values match as map keys and
 * set members.
 */
package com.squareup.sdk.mobilepayments.cardreader

class ReaderChangedEvent(val change: Change, val reader: ReaderInfo, val readerSerialNumber: String?) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        // Comparing javaClass rather than using an is check means a subclass instance never equals
        // a base-class instance.
        if (o == null || javaClass != o.javaClass) {
            return false
        }

        val that = o as ReaderChangedEvent

        if (change != that.change) {
            return false
        }
        if (reader != that.reader) {
            return false
        }
        return if (readerSerialNumber != that.readerSerialNumber) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = change.hashCode()
        result = 31 * result + reader.hashCode()
        // A null serial number hashes as 0, which is consistent with equals treating two nulls as
        // equal.
        result = 31 * result + (readerSerialNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReaderChangedEvent(" +
            "change=" + change +
            ", reader=" + reader +
            ", readerSerialNumber=" + readerSerialNumber +
            ")"
    }

    enum class Change {
        //
        // Reader state changes
        //

        ADDED,

        CHANGED_STATE,

        //
        // Battery state changes
        //

        BATTERY_THRESHOLD,

        BATTERY_CHARGING,

        //
        // Firmware update event
        //

        FIRMWARE_PROGRESS,

        REMOVED
    }
}
