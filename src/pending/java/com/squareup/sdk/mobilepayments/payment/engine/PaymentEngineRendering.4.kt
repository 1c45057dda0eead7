package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money

sealed class PaymentEngineRendering {

    /**
     * This class holds no fields; the reason types are only nested here and are not stored on it.
     */
    class EmoneyRetryableError : PaymentEngineRendering() {
        /**
         * Every reason exposes brandId and isCheckBalance, so callers can read both without
         * matching the subtype. The hierarchy is sealed, so a new reason breaks any exhaustive
         * when that has no else branch.
         */
        sealed class EmoneyRetryableErrorReason {
            abstract val brandId: TmnBrandId
            abstract val isCheckBalance: Boolean

            data class EmoneyDifferentCard(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            data class EmoneyExceededLimitAmount(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            data class EmoneyExpiredCard(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            /**
             * This is the only reason that carries a balance, and data-class equality compares it
             * too.
             */
            data class EmoneyInsufficientBalance(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean,
                val balance: Money
            ) : EmoneyRetryableErrorReason()

            data class EmoneyInvalidCard(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            data class EmoneyLockedMobileService(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            data class EmoneyCommonError(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            data class EmoneyMalformedBalance(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()
        }
    }
}
