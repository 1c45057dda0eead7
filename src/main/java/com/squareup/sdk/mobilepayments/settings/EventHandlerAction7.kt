/*
 * Forwards UI events into the workflow as named actions. Each invocation wraps the update and the
 * event in an EventHandlerAction7Update and sends it to the render context's action sink.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.action

internal class EventHandlerAction7<Event>(
    private val dispatcher: BaseRenderContext<Unit, SettingsState, SettingsOutput>,
    private val name: String,
    private val update: (RenderBuilder<SettingsState, SettingsOutput>, Event) -> Unit
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // The update function is not run here; it runs when the workflow runtime applies the
        // queued action.
        dispatcher.actionSink.send(
            action("eH: $name", EventHandlerAction7Update(update, event))
        )
    }
}
