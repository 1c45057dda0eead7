/*
 * Serializable analytics event that records a BLE link's MTU size and connection interval as two
 * ints, with value equality, hashing and a readable toString over exactly those two fields.
 */
package com.squareup.cdx.analytics.reader;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.BleConnectionRateAnalyticsCompanion;
import unnamed.BleConnectionRateAnalyticsSerializer;

@Serializable
public final class BleConnectionRateAnalytics extends CardreaderAnalytics {
    @NotNull
    public static final BleConnectionRateAnalyticsCompanion Companion = new BleConnectionRateAnalyticsCompanion();
    public final int mtuSize;
    public final int connectionInterval;

    /**
     * seen1 is the serialization plugin's presence mask, with one bit for each of the two fields,
     * and both bits must be set. Example: seen1 = 1 gives 1 & 3 = 1, not 3, so the missing-field
     * exception is thrown before any field is assigned.
     */
    public BleConnectionRateAnalytics(int seen1, int mtuSize, int connectionInterval) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, BleConnectionRateAnalyticsSerializer.INSTANCE.getDescriptor());
        }
        this.mtuSize = mtuSize;
        this.connectionInterval = connectionInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleConnectionRateAnalytics)) {
            return false;
        }
        BleConnectionRateAnalytics analytics = (BleConnectionRateAnalytics) obj;
        if (this.mtuSize != analytics.mtuSize) {
            return false;
        }
        return this.connectionInterval == analytics.connectionInterval;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * mtuSize + connectionInterval, since Integer.hashCode returns the int
        // itself. mtuSize 185 and interval 24 give 5735 + 24 = 5759, and objects equal under
        // equals always share the value.
        return Integer.hashCode(this.connectionInterval) + (Integer.hashCode(this.mtuSize) * 31);
    }

    @Override
    public final String toString() {
        int mtuSize = this.mtuSize;
        int connectionInterval = this.connectionInterval;
        StringBuilder sb = new StringBuilder("BleConnectionRateAnalytics(mtuSize=");
        sb.append(mtuSize);
        sb.append(", connectionInterval=");
        sb.append(connectionInterval);
        sb.append(")");
        return sb.toString();
    }
}
