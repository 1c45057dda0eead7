package com.squareup.log

import unnamed.ScopeListener2
import unnamed.UserChangeEvent
import unnamed.UserProfile
import unnamed.UserStore

object CrashUserIdentifierRelayOnEnterScope {
    operator fun invoke(reporter: ScopeListener2, userId: String) {
        val crashReporter = reporter as AudioBackendMessageCompanion
        val userStore =
            (crashReporter.providerSource.userStore as shadow.com.bugsnag.android.f).get() as UserStore
        // Only the id is set; the other two profile fields are always null.
        userStore.user = UserProfile(userId, null, null)
        val observers = userStore.observers
        // An event is built and sent only when at least one observer is registered.
        if (observers.isNotEmpty()) {
            val event = UserChangeEvent(userStore.user)
            for (observer in observers) {
                observer.onEvent(event)
            }
        }
    }
}
