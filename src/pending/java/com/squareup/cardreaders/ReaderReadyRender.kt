/*
 * Builds a render action for a reader-ready output. A supported reader type becomes a connected
 * state that carries that type. The unsupported type sends an error report and then sets the
 * unknown state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import unnamed.ConnectedState
import unnamed.ErrorReportAction
import unnamed.RenderAction
import unnamed.UnknownReaderState
import unnamed.renderAction

internal class ReaderReadyRender(private val workflow: RealTcpBackendWorkflow) {
  operator fun invoke(
    output: CardReaderFeatureOutput.OnReaderReady
  ): RenderAction = workflow.renderAction("TcpBackendWorkflow.kt:94") {
    state = if (output.readerType != CardreaderType.UNKNOWN_OR_NOT_SUPPORTED) {
      ConnectedState(output.readerType)
    } else {
      // An unsupported reader type is reported before moving to the unknown state.
      send(ErrorReportAction)
      UnknownReaderState
    }
  }
}
