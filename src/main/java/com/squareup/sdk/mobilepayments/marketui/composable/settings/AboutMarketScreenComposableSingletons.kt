/*
 * Holds two composable lambdas that each render AboutMarketScreen with a fixed list of info rows.
 * Each row's label comes from a string resource and its side value is literal text. The second
 * list repeats the first five rows and adds a consent toggle row at the end, so the two screens
 * differ only in that last row. Because each list is built inside its lambda body, a new list is
 * created every time the lambda runs.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.ui.market.text.TextValue

/**
 * As an object, its properties are initialized once and the same lambda instances are shared by
 * every caller.
 */
internal object AboutMarketScreenComposableSingletons {
  /**
   * The five SideTextRow entries are, in order, location, SDK version, security compliance
   * version, environment and firmware update time. Only the last one sets secondaryText, so the
   * others rely on that parameter's default.
   */
  val aboutScreen: @Composable () -> Unit = {
      AboutMarketScreen(
        aboutInfoRows = listOf(
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_location),
            sideText = TextValue("Coffee Shop"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_version),
            sideText = TextValue("2.3.0"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_security_compliance_version),
            sideText = TextValue("MPOC1.0"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_environment),
            sideText = TextValue("PRODUCTION"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_primary_text),
            secondaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_secondary_text),
            sideText = TextValue("2:00 AM"),
          )
        )
      )
    }

  /**
   * The first five rows match aboutScreen, followed by a ConsentToggleRow with checked set to
   * true. Both of its callbacks are empty, so toggling the row or opening consent details changes
   * no state, and checked stays true.
   */
  val aboutScreenWithConsent: @Composable () -> Unit = {
      AboutMarketScreen(
        aboutInfoRows = listOf(
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_location),
            sideText = TextValue("Coffee Shop"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_version),
            sideText = TextValue("2.3.0"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_sdk_security_compliance_version),
            sideText = TextValue("MPOC1.0"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_environment),
            sideText = TextValue("PRODUCTION"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_primary_text),
            secondaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_firmware_update_time_secondary_text),
            sideText = TextValue("2:00 AM"),
          ),
          MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow(
            primaryText = TextValue(com.squareup.sdk.mobilepayments.builder.R.string.mpsdk_consent),
            checked = true,
            onCheckedChange = {},
            onConsentDetailsClicked = {},
          )
        )
      )
    }
}
