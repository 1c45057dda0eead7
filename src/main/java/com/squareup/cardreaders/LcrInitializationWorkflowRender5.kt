/*
 * Sends PrepareCardReaderFeature with a prepare type picked from the reader identifier kind, plus
 * the workflow's debug mode. Audio, USB and BLE identifiers get Standard. Internal, remote and TCP
 * identifiers get Rpc. Embedded identifiers get Ecr with the configured ECR mode. Unlike the
 * initialize step in LcrInitializationWorkflowRender2, Rpc here takes no address or id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Ecr
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Rpc
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType.Standard
import unnamed.LcrFeatureProps

class LcrInitializationWorkflowRender5 (
    private val workflow: LcrInitializationWorkflow,
    private val renderProps: LcrFeatureProps
) : () -> Unit {
    override fun invoke() {
        val rh = workflow.readerHandle
        val readerIdentifier = renderProps.identifier
        val cardreaderConfiguration = workflow.config

        val type = when (readerIdentifier) {
            is AudioCardreaderIdentifier -> {
                Standard
            }
            is UsbCardreaderIdentifier -> {
                Standard
            }
            is BleCardreaderIdentifier -> {
                Standard
            }
            is InternalCardreaderIdentifier -> {
                Rpc
            }
            is RemoteCardreaderIdentifier -> {
                Rpc
            }
            is EmbeddedCardreaderIdentifier -> {
                Ecr(cardreaderConfiguration.ecrMode)
            }
            is TcpCardreaderIdentifier -> {
                Rpc
            }
            else -> throw NoWhenBranchMatchedException()
        }
        rh.send(PrepareCardReaderFeature(type, workflow.debugMode))
    }

}
