/*
 * Renders an IDE preview of the About settings screen from fixed sample data. The data holds five
 * side-text rows, each pairing a string-resource title with a literal value, and one of them also
 * carries a subtitle. A consent toggle row, shown checked, comes after them. Every callback is one
 * of this package's do-nothing lambdas, so taps in the preview change nothing.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.text.TextValue

/**
 * The AboutScreen is built once and passed through with() as the receiver, so the block hands that
 * same instance to SettingsMarketScreen.
 */
@Preview
@Composable
private fun SettingsScreenPreview() = with(
    MobileSettingsSdkScreen.SettingsScreen.AboutScreen(
        onBack = SettingsScreenBackLambda,
        onCloseClick = SettingsScreenCloseLambda,
        aboutScreenRows = listOf(
            SideTextRow(title = TextValue(R.string.mpsdk_location), value = TextValue("Primary account")),
            SideTextRow(title = TextValue(R.string.mpsdk_sdk_version), value = TextValue("2.0.1")),
            SideTextRow(title = TextValue(R.string.mpsdk_sdk_security_compliance_version), value = TextValue("MPOC1.0")),
            SideTextRow(title = TextValue(R.string.mpsdk_environment), value = TextValue("Production")),
            SideTextRow(
                title = TextValue(R.string.mpsdk_firmware_update_time_primary_text),
                subtitle = TextValue(R.string.mpsdk_firmware_update_time_secondary_text),
                value = TextValue("2:00 AM")
            ),
            ConsentToggleRow(
                text = TextValue(R.string.mpsdk_consent),
                isCheckboxChecked = true,
                onToggleClicked = SettingsScreenConsentToggleLambda,
                onDetailsClicked = SettingsScreenConsentDetailsLambda
            )
        )
    )
) {
    // The checkbox stays as given, because the toggle callback ignores the Boolean it receives.
    SettingsMarketScreen(
        screen = this
    )
}
