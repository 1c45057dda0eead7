/*
 * Validation step over record data that reads the application file locator tag from the context's
 * TLV store. Once that tag is read, it runs a nested pipeline of four tag checks, each with its
 * own range: track 2 equivalent data, PAN sequence number, application effective date and card
 * application version number. The checks run in a sub-context built on the same store. The outer
 * step proceeds only from the pipeline's completion callback, so the outer pipeline waits for all
 * four checks.
 */
package com.sdk.afl

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.check.TagCheckStep
import com.sdk.pipeline.Pipeline
import com.sdk.pipeline.StepContext
import com.sdk.pipeline.SubContext
import com.sdk.records.RecordData
import com.sdk.validation.ValidationStep

class ApplicationFileLocatorStep : ValidationStep<RecordData>() {


    /**
     * This range goes only to the track 2 check; the other three checks each get a range holding a
     * single value.
     */
    private val allowedRange = 0..19
    private val indexOneRange = 1..1
    private val indexThreeRange = 3..3
    private val indexTwoRange = 2..2

    override fun findTag(stripe: StepContext<RecordData>): Tlv {
        return stripe.tlvStore().getTlv(Dashboard.APPLICATION_FILE_LOCATOR_AFL.Connect())
    }

    override fun onTagRead(tlv: Tlv, stripe: StepContext<RecordData>) {
        // The sub-context wraps the same store, so the checks read the same tags. Proceeding is
        // deferred to onComplete rather than called right after runPipeline.
        stripe.runPipeline(SubContext(stripe.tlvStore()),
                Pipeline()
                        .add(TagCheckStep(
                                Dashboard.TRACK_2_EQUIVALENT_DATA,
                                allowedRange))
                        .add(TagCheckStep(
                                Dashboard.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER,
                                indexOneRange))
                        .add(TagCheckStep(
                                Dashboard.APPLICATION_EFFECTIVE_DATE,
                                indexThreeRange))
                        .add(TagCheckStep(
                                Dashboard.APPLICATION_VERSION_NUMBER_CARD,
                                indexTwoRange))
                        .onComplete { stripe.proceed() }
                        .build()
        )
    }

    override fun stepName(): String = "ApplicationFileLocatorStep"

}
