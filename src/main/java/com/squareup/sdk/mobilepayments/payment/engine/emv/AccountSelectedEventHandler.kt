/*
 * Turns an update function into an event callback: each event is sent to the render context's
 * action sink as an action labeled with the name, which runs the update on that event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.action
import unnamed.RenderBuilder

internal class AccountSelectedEventHandler(
  private val eventHandler: BaseRenderContext<Any?, Any?, Any?>,
  private val name: String,
  private val update: (RenderBuilder, Any?) -> Unit
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    eventHandler.actionSink.send(action("eH: $name") {
      update(this, event)
    })
  }
}
