package com.squareup.analytics;

import unnamed.HasName;

/**
 * The select events AnalyticsLogger logs, each under the name it carries. Written from their callers
 * (AnalyticsLogger, AnalyticsLogger2 reads the name as value); the constants are the ones the tree names.
 */
public enum RegisterSelectName implements HasName {
  ;

  public final String value;

  RegisterSelectName(String value) {
    this.value = value;
  }

  @Override public String getName() {
    return value;
  }
}
