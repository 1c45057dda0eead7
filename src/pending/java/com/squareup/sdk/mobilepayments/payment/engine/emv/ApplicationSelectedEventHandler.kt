package com.squareup.sdk.mobilepayments.payment.engine.emv

import unnamed.ActionDispatcher
import unnamed.ActionFactory
import unnamed.RenderBuilder

internal class ApplicationSelectedEventHandler(
  private val eventHandler: ActionDispatcher,
  private val name: String,
  private val update: (RenderBuilder, Any?) -> Unit
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    // The event is not applied here. It is wrapped in an action labelled "eH: " plus name and sent
    // to the current state.
    eventHandler.currentState().send(ActionFactory.action("eH: $name") { state ->
      update(state, event)
    })
  }
}
