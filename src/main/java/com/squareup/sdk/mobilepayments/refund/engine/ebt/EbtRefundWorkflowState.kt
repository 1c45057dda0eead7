/*
 * Defines the EBT refund workflow's states: finished, collecting a PIN for a swiped card through a
 * reader interaction, or stopped with a fatal reason. Each state gives a log string: by default
 * the class's simple name, while PIN collection adds the account type and the fatal error adds its
 * reason's class name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

import unnamed.MarketStackLayer
import unnamed.ReaderController

/**
 * States of the EBT refund workflow.
 */
internal sealed class EbtRefundWorkflowState : MarketStackLayer {

    override fun toLogString(): String {
        return javaClass.simpleName
    }

    data object EbtRefundWorkflowComplete : EbtRefundWorkflowState()

    data class CollectingPin(
        val cardSwiped: ReadCardOutput.CardSwiped,
        val ebtAccountType: EbtAccountType,
        val pinOnlyInteraction: ReaderController
    ) : EbtRefundWorkflowState() {
        /**
         * Only the account type goes into the log string, so the swiped card and the reader
         * interaction are left out.
         */
        override fun toLogString(): String {
            return "CollectingPin[ebtAccountType=$ebtAccountType]"
        }
    }

    data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowState() {
        override fun toLogString(): String {
            return "FatalError[reason=${reason::class.java.simpleName}]"
        }
    }
}
