/*
 * Provides an extension that wraps any SetupIntent in a ConfirmableSetupIntent, which fixes its
 * unique id when the wrapper is created.
 */
@file:JvmName("ConfirmableSetupIntentKt")

package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal fun SetupIntent.asConfirmable(): Confirmable<SetupIntent> {
    return ConfirmableSetupIntent(this)
}
