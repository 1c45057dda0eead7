/*
 * Render callback that sets the builder output to the processing-with-cardreader event and does
 * nothing else.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.RenderBuilder

internal object HandleProcessingChipCardLambda : (RenderBuilder) -> Unit {
  override fun invoke(builder: RenderBuilder) {
    builder.setOutput(
      EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader
    )
  }
}
