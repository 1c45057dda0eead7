/*
 * Lets Dagger hand out RealSettingsWorkflow whenever a SettingsWorkflow is injected, such as into
 * the runner factory's provider.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
internal interface RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51 {
    @Binds
    public
    fun bindSettingsWorkflow(real: RealSettingsWorkflow): com.squareup.sdk.mobilepayments.settings.SettingsWorkflow
}
