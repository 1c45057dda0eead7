/*
 * Private suspending wrapper that only calls send and reads no responses.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger as CardReader
import com.squareup.cardreader.ReaderMessage

private suspend fun CardReader.sendAndWaitForResponseWorker(
        msgInput: ReaderMessage.ReaderInput
) = send(msgInput)
