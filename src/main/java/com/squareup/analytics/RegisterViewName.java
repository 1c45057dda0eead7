package com.squareup.analytics;

import unnamed.HasName;

/**
 * The view events AnalyticsLogger logs, each under the name it carries. Written from their callers
 * (AnalyticsLogger, AnalyticsLogger2 reads the name as value); the constants are the ones the tree names.
 */
public enum RegisterViewName implements HasName {
  UNKNOWN("Unknown");

  public final String value;

  RegisterViewName(String value) {
    this.value = value;
  }

  @Override public String getName() {
    return value;
  }
}
