package com.squareup.datadog.plugin

/**
 * The attributes the Datadog upload error reporting plugin sets on the error it reports.
 */
enum class DatadogAttribute {
  ERROR_TYPE,
  ATTEMPTS,
  ERROR_BUILD_NAME
}
