/*
 * Declares a factory turning an onDismiss callback into a workflow ScreenOverlay.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.ui.navigation.ScreenOverlay as Loggable

interface ConsentRequestModal {
    fun createConsentRequestModal(onDismiss: () -> Unit): Loggable<*>
}
