package com.squareup.cardreaders

import com.squareup.cardreader.LocalSecureSessionFeature

/**
 * Asks the reader to initialize revocation.
 */
internal fun SecureSessionRevocationWorkflow.sendRevocationFeature() {
  cardreader.send(LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature)
}
