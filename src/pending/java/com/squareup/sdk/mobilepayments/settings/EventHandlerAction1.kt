package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.ActionDispatcher
import unnamed.ActionFactory
import unnamed.RenderBuilder

internal class EventHandlerAction1<Event>(
    private val dispatcher: ActionDispatcher,
    private val name: String,
    private val update: (RenderBuilder<SettingsState, SettingsOutput>, Event) -> Unit
) : (Event) -> Unit {
    /**
     * Each call wraps the event in an action labelled "eH: name" and sends it through the
     * dispatcher's current state.
     */
    override fun invoke(event: Event) {
        dispatcher.currentState.send(
            ActionFactory.create("eH: $name", EventHandlerAction1Update(update, event))
        )
    }
}
