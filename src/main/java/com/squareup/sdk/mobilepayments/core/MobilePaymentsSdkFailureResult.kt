package com.squareup.sdk.mobilepayments.core

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import java.util.Locale
import unnamed.SpannedTextBuilder

/**
 * A generic failure result.
 *
 * @param errorCode An [ErrorCode] that indicate which type of error has happened.
 * @param errorMessageId The resource id for the UI friendly message id defined in string resources
 * @param debugMessageId The resource id for the debug message id defined in string resources
 * @param errors A list of [ErrorDetails] for this error. Will always return a non null list of [ErrorDetails] if present
 */
public open class MobilePaymentsSdkFailureResult<C : ErrorCode>(
  private val errorCode: C,
  private val errorMessageId: Int = -1,
  private val debugMessageId: Int,
  private val errors: List<ErrorDetails> = emptyList()
) {
  /**
   * This is the runtime subclass name, not this base class, and it becomes the debug-code suffix
   * for usage errors.
   */
  private val errorClass: String = this::class.java.simpleName

  /**
   * Example: "FooBarFailure" becomes "foo_bar_failure". A capital at the start gets no leading
   * underscore.
   */
  private fun String.camelCaseToUnderscores(): String = buildString {
    this@camelCaseToUnderscores.forEach { c ->
      if (c.isUpperCase()) {
        if (isNotEmpty()) append('_')
        append(c.lowercaseChar())
      } else {
        append(c)
      }
    }
  }

  open fun createDebugMessage(res: Resources): String = res.getString(debugMessageId)

  /**
   * Example: a code class "PaymentErrorCode" with the non-usage constant TIMEOUT gives
   * "payment_timeout".
   */
  private fun createDebugCode(): String {
    val prefix = errorCode::class.java.simpleName
      .replace("ErrorCode", "")
      .lowercase(Locale.US)
    val suffix = if (errorCode.isUsageError) errorClass.camelCaseToUnderscores()
    else errorCode.name.lowercase(Locale.US)

    return prefix + "_" + suffix
  }

  fun <S> toApiFailure(res: Resources): Result.Failure<S, C> {
    val debugCode = createDebugCode()

    val debugMessage = createDebugMessage(res)
    // Usage errors get a developer-facing message built around the debug code. errorMessageId is
    // read only for other errors.
    val message = when {
      errorCode.isUsageError -> {
        // The details placeholder is filled only when the debug message has text.
        if (debugMessage.isNotEmpty()) {
          val template = SpannedTextBuilder(res.getText(R.string.mpsdk_detailed_developer_error_message))
          template.put(debugCode, "debug_code")
          template.put(debugMessage, "details")
          template.format().toString()
        } else {
          val template = SpannedTextBuilder(res.getText(R.string.mpsdk_developer_error_message))
          template.put(debugCode, "debug_code")
          template.format().toString()
        }
      }
      else -> res.getString(errorMessageId)
    }

    return Result.Failure(this.errorCode, message, this.errors, debugCode, debugMessage)
  }
}
