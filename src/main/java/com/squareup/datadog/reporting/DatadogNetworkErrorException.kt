package com.squareup.datadog.reporting

import com.squareup.sdk.mobilepayments.builder.BuildConfig

/**
 * An [Exception] for Datadog network errors.
 */
public class DatadogNetworkErrorException(
  message: String,
  cause: Throwable,
  /** The feature whose upload failed and its upload attempts, which the upload-error plugin reports. */
  @JvmField val payloadName: String,
  @JvmField val attemptsStr: String
) : Exception(message, cause) {
  /**
   * The build the failed upload came from, which the upload-error plugin reports: the SDK builder's version name
   * (BuildConfig.VERSION_NAME, which the About screen shows and the log driver setups hand on); the upload policy
   * reaches no PosBuild.
   */
  @JvmField val buildName: String = BuildConfig.VERSION_NAME
}
