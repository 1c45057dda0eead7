/*
 * Stores a display request from the reader on the current state and, in most cases, emits it as a
 * DisplayRequest output with its message, amount and balance. TmnDataReady, ConnectionPending and
 * WaitingForTmnDataFromLcr states get a copy that carries the new request. Any other state is left
 * unchanged but still gets the output.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import unnamed.ConnectionPending
import unnamed.DisplayRequest
import unnamed.RenderBuilder
import unnamed.TmnDataReady
import unnamed.TmnPaymentProps
import unnamed.WaitingForTmnDataFromLcr

internal class HandleDisplayRequest(
  private val displayRequest: OnDisplayRequest
) : (RenderBuilder) -> Unit {

  override fun invoke(renderBuilder: RenderBuilder) {
    // Set only in the waiting branch. It blocks the output but not the state update.
    var skipMiryo = false
    renderBuilder.state = when (val state = renderBuilder.state) {
      is TmnDataReady -> {
        state.copy(displayRequest = displayRequest)
      }
      is ConnectionPending -> state.copy(displayRequest = displayRequest)
      is WaitingForTmnDataFromLcr -> {
        val displayMessage = displayRequest.displayMessage
        // Suica read/write errors while miryo data is present are not shown.
        if (state.miryoData != null &&
          (renderBuilder.props as TmnPaymentProps).tmnBrandId == TmnBrandId.TMN_BRAND_ID_SUICA &&
          (displayMessage == TmnMessage.TMN_MSG_WRITE_ERROR || displayMessage == TmnMessage.TMN_MSG_READ_ERROR)) {
          skipMiryo = true
        }
        state.copy(displayRequest = displayRequest)
      }
      else -> state
    }
    // For example, with the Suica brand, miryo data present and TMN_MSG_READ_ERROR, the state
    // still records the request but no DisplayRequest is emitted. The same error for another brand
    // is emitted.
    if (!skipMiryo) {
      with(displayRequest) {
        renderBuilder.setOutput(DisplayRequest(displayMessage, amount, balance))
      }
    }
  }
}
