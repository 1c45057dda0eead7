/*
 * Sends a reader input through the messenger unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ReaderMessage

private fun CardreaderMessenger.sendInput(input: ReaderMessage.ReaderInput) {
  send(input)
}
