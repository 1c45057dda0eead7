package com.lantafen.text

import com.support.hex.HexUtils
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse

/**
 * The text of a card command's response: its type, and its content or its error.
 */
object Describer {
    @JvmStatic
    fun describe(response: ApduResponse<*, *>): String =
        "${response.javaClass.simpleName}(content=${response.content}, error=${response.error?.response?.let { HexUtils.bytesToHex(it) }})"
}
