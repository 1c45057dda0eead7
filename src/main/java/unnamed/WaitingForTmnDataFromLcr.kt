/*
 * Reader state that holds the reader, transaction, connection and client ids while the optional
 * display request, card info, server id and proxy response are filled in.
 */
package unnamed

import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreaders.ConnectedReader

internal data class WaitingForTmnDataFromLcr(
    override val reader: ConnectedReader,
    override val transactionId: String,
    val displayRequest: TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest?,
    val connectionId: String,
    val clientId: String,
    val miryoData: TmnCardInfo?,
    val serverId: String?,
    val proxyServerResponse: ByteArray?
) : TmnReaderState {

    override fun safeToString(): String {
        // Uses defaultSafeToString instead of the generated data class toString.
        return defaultSafeToString()
    }
}
