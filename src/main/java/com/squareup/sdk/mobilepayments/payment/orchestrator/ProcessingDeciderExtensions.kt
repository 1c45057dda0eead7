/*
 * Reports whether a decision would take the offline path; FatalError answers with the intent it
 * recorded in wantedToProcessOffline.
 */
@file:JvmName("ProcessingDeciderKt")

package com.squareup.sdk.mobilepayments.payment.orchestrator

internal fun ProcessingDecider.ProcessingDecision.wouldProcessOffline(): Boolean =
    when (this) {
        ProcessingDecider.ProcessingDecision.Online -> false
        ProcessingDecider.ProcessingDecision.Offline -> true
        is ProcessingDecider.ProcessingDecision.FatalError -> this.wantedToProcessOffline
      }
