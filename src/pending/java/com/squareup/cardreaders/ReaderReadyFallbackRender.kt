/*
 * Builds a render action for a reader-ready output without checking its reader type. It always
 * moves to the unknown state and sends an error report.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput
import unnamed.ErrorReportAction
import unnamed.RenderAction
import unnamed.UnknownReaderState
import unnamed.renderAction

internal class ReaderReadyFallbackRender(private val workflow: RealTcpBackendWorkflow) {
  operator fun invoke(output: CardReaderFeatureOutput.OnReaderReady): RenderAction =
    workflow.renderAction("TcpBackendWorkflow.kt:111") {
      state = UnknownReaderState
      send(ErrorReportAction)
    }
}
