/*
 * Adapts an already-known SetupIntent into the Confirmable form that confirm operations consume.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmableSetupIntent(override val intent: SetupIntent) : Confirmable<SetupIntent> {
    /**
     * Computed once at construction, so the intent must already carry an online or offline id.
     */
    override val uniqueId = intent.requireOnlineOrOfflineId()
}
