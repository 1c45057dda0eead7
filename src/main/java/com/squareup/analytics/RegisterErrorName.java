package com.squareup.analytics;

import unnamed.HasName;

/**
 * The error events AnalyticsLogger logs, each under the name it carries. Written from their callers
 * (AnalyticsLogger, AnalyticsLogger2 reads the name as value); the constants are the ones the tree names.
 */
public enum RegisterErrorName implements HasName {
  ;

  public final String value;

  RegisterErrorName(String value) {
    this.value = value;
  }

  @Override public String getName() {
    return value;
  }
}
