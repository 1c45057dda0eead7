package com.squareup.analytics;

import unnamed.HasName;

/**
 * The reader events AnalyticsLogger logs, each under the name it carries. Written from their callers
 * (AnalyticsLogger, AnalyticsLogger2 reads the name as value); the constants are the ones the tree names.
 */
public enum RegisterReaderName implements HasName {
  MAGSWIPE_FAILED("Magswipe Failed"),
  MAGSWIPE_SUCCEEDED("Magswipe Succeeded");

  public final String value;

  RegisterReaderName(String value) {
    this.value = value;
  }

  @Override public String getName() {
    return value;
  }
}
