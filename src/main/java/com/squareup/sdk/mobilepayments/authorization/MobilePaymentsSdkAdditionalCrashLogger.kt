package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import javax.inject.Inject
import com.squareup.android.activity.ActivityListener
import unnamed.CrashMetadataLogger
import unnamed.CrashMetadataSink

/**
 * Provides metadata to crash logs.
 *
 * It captures only coarse-grained information: whether the current activity is an SDK provided
 * activity ([MobilePaymentsSdkActivityNames]); whether the SDK is currently authorizing; whether
 * the crash contains a stacktrace element with packages `com.squareup.` or `shadow.`.
 */
class MobilePaymentsSdkAdditionalCrashLogger @Inject constructor(
  private val authorizationManager: AuthorizationManager,
  private val activityProvider: ActivityListener,
  private val clientId: String,
  @MobilePaymentsSdkActivityNames private val mobilePaymentsSdkActivityNames: List<String>,
) : CrashMetadataLogger {

  override fun logCrashMetadata(throwable: Throwable?, errorType: CrashMetadata.ErrorType, metadata: CrashMetadataSink) {
    val misc = CrashMetadata.Tab.MISC
    // clientId is always written, even when throwable is null.
    metadata.logTabEvent(misc,"readerSdkClientId", clientId)

    // Each signal is computed once per crash and written as the string "true" or "false".
    val throwableMetadata = ThrowableMetadata(throwable)
    metadata.logTabEvent(misc,"squareInStacktrace", throwableMetadata.squareInStacktrace.toString())
    metadata.logTabEvent(misc,"dependenciesInStacktrace", throwableMetadata.dependenciesInStacktrace.toString())
    metadata.logTabEvent(misc,"authorizationInProgress", throwableMetadata.authorizationInProgress.toString())
    metadata.logTabEvent(misc,"sdkActivityResumed", throwableMetadata.sdkActivityResumed.toString())
    metadata.logTabEvent(misc,"isSdkCrash", throwableMetadata.isSdkCrash.toString())
  }

  /** A convenient class to accumulate the Reader SDK specific info. */
  inner class ThrowableMetadata(throwable: Throwable?) {
    val squareInStacktrace = throwable.stackTraceStartsWith("com.squareup.")
    val dependenciesInStacktrace = throwable.stackTraceStartsWith("shadow.")
    val authorizationInProgress = authorizationManager.getAuthorizationState().isAuthorizationInProgress
    /**
     * An exact match on the resumed activity's class name against the SDK list.
     */
    val sdkActivityResumed = mobilePaymentsSdkActivityNames.contains(activityProvider.resumedActivityName)
    /**
     * Any single signal marks an SDK crash. With a null throwable, only authorization state or the
     * resumed activity can set it.
     */
    val isSdkCrash = squareInStacktrace || dependenciesInStacktrace ||
        authorizationInProgress || sdkActivityResumed
  }

  companion object {
    /** Returns whether the [Throwable] or one of its causes contain a stacktrace element
     * whose `className` starts with [packagePrefix]. */
    private fun Throwable?.stackTraceStartsWith(packagePrefix: String): Boolean {
      // Every [Throwable] may have a nested cause,
      // so start with this, then walk the [Throwable.cause] tree
      var currentThrowable = this
      // A null throwable yields false. Only the cause chain is walked; suppressed exceptions are
      // not inspected. For example, an app exception caused by a com.squareup. frame returns true
      // for that prefix.
      while (currentThrowable != null) {
        if (currentThrowable.stackTrace.any { stackTraceElement ->
          stackTraceElement.className.startsWith(packagePrefix)
        }) {
          return true
        }
        // Didn't find it - check this Throwable's cause
        currentThrowable = currentThrowable.cause
      }
      return false
    }
  }
}
