/*
 * Wraps an injected provider as a function that asks the provider for the listener set on every
 * call.
 */
package com.squareup.userjourney

import javax.inject.Provider
import unnamed.UserJourneyEventListener

private class EventListenersProviderLambda(private val provider: Provider<Set<UserJourneyEventListener>>) :
    () -> Set<UserJourneyEventListener> {
    override fun invoke() = provider.get()
}
