package com.squareup.datadog.reporting

/**
 * An [Exception] for Datadog network errors.
 */
public class DatadogNetworkErrorException(
  message: String,
  cause: Throwable,
  /** The feature whose upload failed and its upload attempts, which the upload-error plugin reports. */
  @JvmField val payloadName: String,
  @JvmField val attemptsStr: String
) : Exception(message, cause)
