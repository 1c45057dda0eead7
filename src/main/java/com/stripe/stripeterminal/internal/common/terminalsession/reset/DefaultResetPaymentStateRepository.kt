/*
 * Issues prefixed ids for reset jobs and keeps the most recently issued one for comparison.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

internal class DefaultResetPaymentStateRepository(
    private val uuidGenerator: UuidGenerator,
) : ResetPaymentStateRepository {
    override var latestResetJobId: String? = null
        private set

    /**
     * Each call replaces the stored id, so ids handed out earlier stop matching.
     */
    override fun getAndSetLatestResetJobId(): String {
        return uuidGenerator.generate(UuidPrefix.PAYMENT_STATE_RESET).also {
            latestResetJobId = it
        }
    }
}
