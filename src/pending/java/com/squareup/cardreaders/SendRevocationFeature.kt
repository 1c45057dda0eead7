package com.squareup.cardreaders

import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.RealCardreaderMessenger

/**
 * Asks the reader to initialize revocation; cardreader must be a RealCardreaderMessenger.
 */
private fun SecureSessionRevocationWorkflow.sendRevocationFeature() {
  (cardreader as RealCardreaderMessenger).send(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature)
}
