/*
 * Dagger singleton component, built from HandoffClientModule, whose two entry points expose the
 * handoff reader controller and the connection token provider.
 */
package com.stripe.stripeterminal.appsondevices.dagger

import com.stripe.stripeterminal.appsondevices.DefaultHandoffConnectionTokenProvider
import com.stripe.stripeterminal.appsondevices.HandoffReaderController

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [HandoffClientModule::class])
internal interface HandoffClientComponent {
    val handoffReaderController: HandoffReaderController
    val handoffConnectionTokenProvider: DefaultHandoffConnectionTokenProvider
}
