package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger as CardReader
import com.squareup.cardreader.ReaderMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asFlow

// Sends the input once collection starts and emits the responses of type T.
inline fun <reified T : ReaderMessage.ReaderOutput> CardReader.sendAndWaitForResponseFlow(
        input: ReaderMessage.ReaderInput
): Flow<T> = responses.asFlow()
        .onStart { send(input) }
        .filterIsInstance<T>()
