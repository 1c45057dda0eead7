package com.squareup.cardreaders

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreader.RealMessageSender
import kotlinx.coroutines.withContext
import unnamed.InitializeResult
import unnamed.TargetedMessage
import unnamed.Unreachable
import unnamed.await

internal class AwaitInitializeResponse1(private val workflow: RealAudioBackendWorkflow) :
    suspend () -> InitializeResult?
{

    override suspend operator fun invoke(): InitializeResult?
    {
        val cardReader = workflow.cardReader
        // Sample rate and channel count are read as Numbers and narrowed to Int for the init
        // message.
        val message = AudioBackendMessage.InitializeAudioBackend(
            (workflow.sampleRate.get() as Number).toInt(),
            (workflow.channelCount.get() as Number).toInt()
        )
        // The send is awaited, so the backend has the init message before the component is built.
        val messenger = cardReader as RealCardreaderMessenger
        (messenger.messageSender as RealMessageSender)
            .send(TargetedMessage(messenger.cardreaderId, message))
            .await()
        // Component creation runs on the workflow's worker context, not the caller's.
        val response = withContext(workflow.workerContext, `AwaitInitializeResponse1$squarewave$1`(workflow))
        if (response == null) {
            workflow.cardReader
            throw NullPointerException()
        }
        Unreachable.fail()
        return null
    }
}
