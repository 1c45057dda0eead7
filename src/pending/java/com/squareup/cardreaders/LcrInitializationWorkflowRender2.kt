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
        // The first matching is-branch wins, so an identifier that also matches RpcIdentifierBase
        // takes an earlier branch when one fits.
        val type = when (readerIdentifier) {
            is R6ReaderIdentifier -> {
                Standard
            }
            is R4ReaderIdentifier, is StandardReaderIdentifier -> {
                Standard
            }
            is RpcWithCodeIdentifier -> {
                // Only the RPC branches pass a code. RpcNullableIdentifier always sends Rpc(null),
                // and R6, R4 and standard readers use Standard.
                Rpc(readerIdentifier.code)
            }
            is RpcNullableIdentifier -> {
                Rpc(null)
            }
            is EcrIdentifier -> {
                Ecr(cardreaderConfiguration.ecrMode)
            }
            is RpcIdentifierBase -> {
                Rpc(readerIdentifier.code)
            }
        }
        rh.send(InitializeCardReaderFeature(type, debugMode))
    }

}
