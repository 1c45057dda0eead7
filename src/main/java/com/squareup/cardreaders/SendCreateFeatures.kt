/*
 * Asks the child workflow for its create-features message and sends it to the card reader.
 */
package com.squareup.cardreaders

internal class SendCreateFeatures(
  private val workflow: LcrFeatureWorkflow
) : () -> Unit {
  override fun invoke() {
    with(workflow) {
      cardReader.send(
        childWorkflow.createFeatures()
      )
    }
  }
}
