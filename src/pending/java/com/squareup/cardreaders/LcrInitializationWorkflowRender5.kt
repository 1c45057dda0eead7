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

        // Unlike InitializeType, PrepareType.Rpc carries no code, so every RPC identifier maps to
        // plain Rpc.
        val type = when (readerIdentifier) {
            is R6ReaderIdentifier -> {
                Standard
            }
            is R4ReaderIdentifier -> {
                Standard
            }
            is StandardReaderIdentifier -> {
                Standard
            }
            is RpcNullableIdentifier -> {
                Rpc
            }
            is RpcWithCodeIdentifier -> {
                Rpc
            }
            is EcrIdentifier -> {
                // The ECR mode comes from config, not from the identifier. R6, R4 and standard
                // readers all prepare as Standard.
                Ecr(cardreaderConfiguration.ecrMode)
            }
            is RpcIdentifierBase -> {
                Rpc
            }
        }
        rh.send(PrepareCardReaderFeature(type, workflow.debugMode))
    }

}
