/*
 * Implements SettingsViewRegistry by handing every ViewRegistry call to a registry built from five
 * settings view factories: about, device details, devices, pair-reader sheet and consent details.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.marketui.composable.settings.AboutMarketScreenFactoryScreen as aboutMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.ConsentDetailsMarketScreenFactory as consentDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.getDeviceDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.DevicesMarketScreenFactoryScreen as devicesMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.PairReaderMarketSheetFactory as pairReaderMarketSheetFactory

import javax.inject.Inject

import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore

/**
 * The delegate is built once per RealSettingsViewRegistry instance. Four factories are passed as
 * existing values, while getDeviceDetailsMarketScreenFactory() is called anew each time an
 * instance is constructed.
 */
internal class RealSettingsViewRegistry @Inject constructor() : SettingsViewRegistry,
  KeyedEntryStore by KeyedEntryStore(
      aboutMarketScreenFactoryScreen,
      getDeviceDetailsMarketScreenFactory(),
      devicesMarketScreenFactoryScreen,
      pairReaderMarketSheetFactory,
      consentDetailsMarketScreenFactory,
      )
