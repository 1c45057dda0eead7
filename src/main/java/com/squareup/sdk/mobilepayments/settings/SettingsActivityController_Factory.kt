/*
 * Stateless singleton factory for SettingsActivityController. The create method returns the object
 * itself, and get calls the no-argument constructor, producing a new controller on every call.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object SettingsActivityController_Factory : Factory<SettingsActivityController> {
    override fun get(): SettingsActivityController = newInstance()

    @JvmStatic
    public fun `create`(): SettingsActivityController_Factory = SettingsActivityController_Factory

    @JvmStatic
    public
    fun newInstance(): SettingsActivityController = com.squareup.sdk.mobilepayments.settings.SettingsActivityController()
}
