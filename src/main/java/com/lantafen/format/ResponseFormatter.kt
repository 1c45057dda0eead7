package com.lantafen.format

import com.lantafen.text.Describer
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse

/**
 * The text of a card command's response.
 */
object ResponseFormatter {
    @JvmStatic
    fun describe(response: ApduResponse<*, *>): String = Describer.describe(response)
}
