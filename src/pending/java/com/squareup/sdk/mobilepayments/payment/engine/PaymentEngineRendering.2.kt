package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId

sealed class PaymentEngineRendering {
  /**
   * Subclasses that don't override cancelHandler report null, so MiryoReadyForTap, StartingEmoney,
   * PaymentRetap and Canceling carry no cancel action.
   */
  sealed class Emoney(
    open val brandId: TmnBrandId,
    open val isCheckBalance: Boolean,
    open val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering() {
    /**
     * isCheckBalance is fixed per subclass: true for CheckBalance states, false for payment
     * states.
     */
    data class CheckBalanceReadyForTap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class CheckBalanceRetap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class PaymentReadyForTap(
      override val brandId: TmnBrandId,
      override val cancelHandler: () -> Unit
    ) : Emoney(brandId, false)

    data class MiryoReadyForTap(override val brandId: TmnBrandId) : Emoney(
      brandId,
      false
    )

    /**
     * Used by both flows, so the caller supplies isCheckBalance.
     */
    data class StartingEmoney(
      override val brandId: TmnBrandId,
      override val isCheckBalance: Boolean
    ) : Emoney(brandId, isCheckBalance)

    data class PaymentRetap(
      override val brandId: TmnBrandId,
      val showDifferentCardError: Boolean
    ) : Emoney(brandId, false)

    data class Canceling(
      override val isCheckBalance: Boolean,
      override val brandId: TmnBrandId
    ) : Emoney(brandId, isCheckBalance)
  }
}
