package com.squareup.metron.events;

/**
 * How a Metron metric is named when it is forwarded to CDP, where that differs from the metric's
 * own name (null: the metric's name is used).
 */
public interface CdpCompat {
    String getEventName();
}
