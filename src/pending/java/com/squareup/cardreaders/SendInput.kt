package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RealCardreaderMessenger

/**
 * Requires a RealCardreaderMessenger; any other implementation throws ClassCastException here.
 */
private fun CardreaderMessenger.sendInput(input: ReaderMessage.ReaderInput) {
  (this as RealCardreaderMessenger).send(input)
}
