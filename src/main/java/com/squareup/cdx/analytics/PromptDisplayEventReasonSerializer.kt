/*
 * Looks up the PromptDisplayEventReason serializer through reified serializer(), whose type
 * argument is inferred from the declared return type.
 */
package com.squareup.cdx.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

private object PromptDisplayEventReasonSerializer : () -> KSerializer<FirmwareUpdateAnalytics.PromptDisplayEventReason> {
    override fun invoke(): KSerializer<FirmwareUpdateAnalytics.PromptDisplayEventReason> =
        serializer()
}
