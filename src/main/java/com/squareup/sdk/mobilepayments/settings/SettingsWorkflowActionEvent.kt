/*
 * Defines the analytics event sent when the Settings workflow renders, carrying the render state
 * under the fixed event name "Settings Render".
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

internal sealed class SettingsWorkflowActionEvent(eventName: String) :
    MobilePaymentsSdkEs1Event(eventName) {

    data class SettingsWorkflowRenderEvent(val state: String) :
        SettingsWorkflowActionEvent(SETTINGS_WORKFLOW_RENDER)

    companion object {
        private const val SETTINGS_WORKFLOW_RENDER = "Settings Render"
    }
}
