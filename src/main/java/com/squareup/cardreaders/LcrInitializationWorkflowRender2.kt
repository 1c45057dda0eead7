/*
 * Sends InitializeCardReaderFeature with an initialize type picked from the reader identifier
 * kind, plus the workflow's debug mode. Audio, USB and BLE identifiers get Standard. Remote,
 * internal and TCP identifiers get Rpc, with the remote TCP address, null, or the TCP identifier's
 * id. Embedded identifiers get Ecr with the configured ECR mode.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage.InitializeCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType.Standard
import unnamed.LcrFeatureProps

class LcrInitializationWorkflowRender2 (
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : () -> Unit {
    override fun invoke() {
        val rh = workflow.readerHandle
        val readerIdentifier = renderProps.identifier
        val cardreaderConfiguration = workflow.config
        val debugMode = workflow.debugMode
        val type = when (readerIdentifier) {
            is AudioCardreaderIdentifier -> {
                Standard
            }
            is UsbCardreaderIdentifier, is BleCardreaderIdentifier -> {
                Standard
            }
            is RemoteCardreaderIdentifier -> {
                // Remote readers pass their tcpAddress, while TCP readers pass their id and
                // internal readers pass null.
                Rpc(readerIdentifier.tcpAddress)
            }
            is InternalCardreaderIdentifier -> {
                Rpc(null)
            }
            is EmbeddedCardreaderIdentifier -> {
                Ecr(cardreaderConfiguration.ecrMode)
            }
            is TcpCardreaderIdentifier -> {
                Rpc(readerIdentifier.id)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        rh.send(InitializeCardReaderFeature(type, debugMode))
    }

}
