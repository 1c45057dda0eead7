/*
 * Sets the crash user id on the Bugsnag client; the reporter must be an
 * AudioBackendMessageCompanion, or the cast throws.
 */
package com.squareup.log

import unnamed.ScopeListener2

object CrashUserIdentifierRelayOnEnterScope {
    operator fun invoke(reporter: ScopeListener2, userId: String) {
        val crashReporter = reporter as AudioBackendMessageCompanion
        crashReporter.providerSource.setUser(userId, null, null)
    }
}
