package com.squareup.sdk.mobilepayments.payment

/**
 * Parameters used to customize the prompt screen when collecting a payment.
 */
class PromptParameters(
    mode: PromptMode = PromptMode.DEFAULT,
    additionalPaymentMethods: List<AdditionalPaymentMethod.Type> = AdditionalPaymentMethod.allPaymentMethods
) {

  /**
   * Prompt parameter mode to customize the payment prompt.
   */
  val mode: PromptMode

  /**
   * List of [AdditionalPaymentMethod]s to indicate the additional prompt buttons that should be
   * shown with checkout. Defaults to all supported [AdditionalPaymentMethod]s.
   */
  val additionalPaymentMethods: List<AdditionalPaymentMethod.Type>

  init {
    this.mode = mode
    this.additionalPaymentMethods = additionalPaymentMethods
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The javaClass check rejects null and any other type before the cast below.
    if (javaClass != other?.javaClass) return false

    other as PromptParameters

    if (mode != other.mode) return false
    // List equality compares elements in order, so the same methods in another order are not
    // equal.
    if (additionalPaymentMethods != other.additionalPaymentMethods) return false

    return true
  }

  override fun hashCode(): Int {
    var result = mode.hashCode()
    // Uses the same two fields as equals, so equal instances always hash alike.
    result = 31 * result + additionalPaymentMethods.hashCode()
    return result
  }

  override fun toString(): String {
    return "PromptParameters(mode=$mode, additionalPaymentMethods=$additionalPaymentMethods)"
  }
}
