/*
 * Pairs the comms-version and reader-ready outputs into one success result.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady
import unnamed.ReaderReadySuccess

/**
 * Only wraps both arguments; nothing in the body suspends.
 */
internal suspend fun combineReaderReady(
  versionAcquired: OnCommsVersionAcquired,
  readerReady: OnReaderReady
): ReaderReadySuccess = ReaderReadySuccess(versionAcquired, readerReady)
