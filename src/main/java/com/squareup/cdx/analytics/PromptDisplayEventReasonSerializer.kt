@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The serial name is the nested enum's full name; input naming no PromptDisplayEventReason
 * constant fails to decode.
 */
private object PromptDisplayEventReasonSerializer : () -> KSerializer<FirmwareUpdateAnalytics.PromptDisplayEventReason> {
    override fun invoke(): KSerializer<FirmwareUpdateAnalytics.PromptDisplayEventReason> =
        createSimpleEnumSerializer("com.squareup.cdx.analytics.FirmwareUpdateAnalytics.PromptDisplayEventReason", FirmwareUpdateAnalytics.PromptDisplayEventReason.values())
}
