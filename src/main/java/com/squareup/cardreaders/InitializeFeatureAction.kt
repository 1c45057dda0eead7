/*
 * Asks the card reader to initialize the transport security feature by sending one message through
 * the workflow's fidoKey, cast to CardreaderMessenger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.TransportSecurityFeatureMessage

internal class InitializeFeatureAction(
  private val workflow: TransportSecuritySecureSessionWorkflow
) {
  fun run() {
    (workflow.fidoKey as CardreaderMessenger).send(TransportSecurityFeatureMessage.InitializeTransportSecurityFeature)
  }
}
