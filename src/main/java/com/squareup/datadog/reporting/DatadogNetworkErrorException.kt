package com.squareup.datadog.reporting

/**
 * An [Exception] for Datadog network errors.
 */
public class DatadogNetworkErrorException(
  message: String,
  cause: Throwable
) : Exception(message, cause)
