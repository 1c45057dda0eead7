/*
 * Lets Dagger satisfy requests for SettingsWorkflowRunner with the injected
 * RealSettingsWorkflowRunner, with no hand-written provider method.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
internal interface RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521 {
    @Binds
    public fun bindSettingsWorkflowRunner(real: RealSettingsWorkflowRunner): SettingsWorkflowRunner
}
