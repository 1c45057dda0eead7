package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.marketui.composable.settings.aboutMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.consentDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.deviceDetailsMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.settings.devicesMarketScreenFactoryScreen
import com.squareup.sdk.mobilepayments.marketui.composable.settings.pairReaderMarketSheetFactory

import javax.inject.Inject

import unnamed.KeyedEntryStore
import unnamed.ViewUtils

/**
 * Keeps no state of its own: all KeyedEntryStore calls go to a store built once per instance from
 * these five screen factories. A new settings screen only reaches lookups if its factory is added
 * to this list.
 */
public class RealSettingsViewRegistry @Inject constructor() : SettingsViewRegistry,
  KeyedEntryStore by ViewUtils.constructFromVararg(
      aboutMarketScreenFactoryScreen,
      deviceDetailsMarketScreenFactory,
      devicesMarketScreenFactoryScreen,
      pairReaderMarketSheetFactory,
      consentDetailsMarketScreenFactory,
      )
