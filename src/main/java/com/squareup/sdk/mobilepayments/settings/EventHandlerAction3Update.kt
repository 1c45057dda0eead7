/*
 * Captures a single event alongside an update function, and on invocation calls that update with
 * the given builder and the captured event.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState

internal class EventHandlerAction3Update<Event>(
    private val update: (RenderBuilder<SettingsState, SettingsOutput>, Event) -> Unit,
    private val event: Event
) : (RenderBuilder<SettingsState, SettingsOutput>) -> Unit {
    override fun invoke(builder: RenderBuilder<SettingsState, SettingsOutput>) {
        update(builder, event)
    }
}
