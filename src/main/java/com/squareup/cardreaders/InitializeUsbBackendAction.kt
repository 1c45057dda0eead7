/*
 * As a no-argument function, sends the InitializeUsbBackend message through the workflow's
 * fidoKey, cast to CardreaderMessenger.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.UsbBackendMessage

internal class InitializeUsbBackendAction(
  private val workflow: UsbBackendWorkflow
) : () -> Unit {
  override fun invoke() {
    (workflow.fidoKey as CardreaderMessenger).send(UsbBackendMessage.InitializeUsbBackend)
  }
}
