/*
 * Builds RealSettingsWorkflowRunner instances from four providers for dependency injection. The
 * create method only stores the providers. The get method resolves each provider at call time and
 * hands the values to newInstance, which calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import unnamed.SettingsDependencies

internal class RealSettingsWorkflowRunner_Factory private constructor(
    private val settingsWorkflow: Provider<SettingsWorkflow>,
    private val coroutineContext: Provider<CoroutineContext>,
    private val activityController: Provider<SettingsActivityController>,
    private val dependencies: Provider<SettingsDependencies>
) : Factory<RealSettingsWorkflowRunner> {
    /**
     * Resolves the providers in constructor order on every call. Nothing is cached here, so each
     * call builds a new runner.
     */
    override fun get(): RealSettingsWorkflowRunner = newInstance(
        settingsWorkflow.get(),
        coroutineContext.get(),
        activityController.get(),
        dependencies.get()
    )

    companion object {
        @JvmStatic
        fun create(
            settingsWorkflow: Provider<SettingsWorkflow>,
            coroutineContext: Provider<CoroutineContext>,
            activityController: Provider<SettingsActivityController>,
            dependencies: Provider<SettingsDependencies>
        ): RealSettingsWorkflowRunner_Factory = RealSettingsWorkflowRunner_Factory(
            settingsWorkflow, coroutineContext, activityController, dependencies
        )

        // Builds a runner without providers when the caller already holds resolved dependencies.
        // The get method also builds through this path.
        @JvmStatic
        fun newInstance(
            settingsWorkflow: SettingsWorkflow,
            coroutineContext: CoroutineContext,
            activityController: SettingsActivityController,
            dependencies: SettingsDependencies
        ): RealSettingsWorkflowRunner = RealSettingsWorkflowRunner(settingsWorkflow,
      coroutineContext, activityController, dependencies)
    }
}
