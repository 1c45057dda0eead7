/*
 * No-op callbacks for dropped items and thresholds; they ignore any argument.
 */
package com.squareup.datadog.feature

internal val ITEM_DROPPED_NOOP: (Any) -> Unit = { }

internal val THRESHHOLD_NOOP: () -> Unit = { }
