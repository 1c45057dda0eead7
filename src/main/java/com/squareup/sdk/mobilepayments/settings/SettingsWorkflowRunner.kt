package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import kotlinx.coroutines.flow.Flow
import unnamed.MarketStack

/**
 * Runs the Settings workflow.
 */
internal interface SettingsWorkflowRunner {

    /**
     * Settings screens are emitted here as MarketStack values for the host to render.
     */
    val renderings: Flow<MarketStack>

    /**
     * Launch the Settings workflow, as a [MarketStack].
     */
    fun showSettings(context: Context, onResult: (SettingsOutput) -> Unit)

    /**
     * Used to signal that Settings has closed.
     */
    fun closeSettings(): Boolean

    /**
     * Used to signal whether Settings is running.
     */
    val isSettingsWorkflowRunning: Boolean
}
