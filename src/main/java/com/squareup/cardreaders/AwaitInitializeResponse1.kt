/*
 * Sends the audio backend initialize message to the card reader, then builds the reader component
 * on the worker context and turns the outcome into a result.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.RealCardreaderMessenger
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import unnamed.CardReadEvent
import unnamed.InitializeResult
import unnamed.Unreachable

internal class AwaitInitializeResponse1(private val workflow: RealAudioBackendWorkflow) :
    suspend () -> InitializeResult?
{

    override suspend operator fun invoke(): InitializeResult?
    {
        val cardReader = workflow.cardReader
        // Input and output sample rates are read as Numbers and narrowed to Int for the init
        // message.
        val message = AudioBackendMessage.InitializeAudioBackend(
            (workflow.analytics.get() as Number).toInt(),
            (workflow.clock.get() as Number).toInt()
        )
        // The reader must be a CardreaderMessenger whose service is a RealCardreaderMessenger, or
        // these casts throw ClassCastException; await() suspends until routing of the event
        // finishes.
        val messenger = cardReader as CardreaderMessenger
        (messenger.service as RealCardreaderMessenger)
            .route(CardReadEvent(messenger.reader, message))
            .await()
        val response = withContext(workflow.workerContext, AwaitInitializeResponse1Squarewave1(workflow))
        // A null outcome throws NullPointerException; any other outcome goes to
        // Unreachable.noWhenBranchMatched().
        if (response == null) {
            workflow.cardReader
            throw NullPointerException()
        }
        Unreachable.noWhenBranchMatched()
        return null
    }
}
