/*
 * Renders a screen of SDK information rows as Market-styled composables. AboutMarketScreen stacks
 * a header above a lazy list. AboutBody sends each row, by its subtype, to a toMarketRow
 * extension. Both the header and the body take their default styles from the settings stylesheet
 * for the current context. Side-text rows choose a divider style from their position in the list,
 * while a consent row pairs a toggleable switch row with a link, and two previews pass sample rows
 * through AboutMarketScreen.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.compose.text.ClickableLink
import com.squareup.sdk.mobilepayments.builder.BuildConfig
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.style.genericMarketTheme
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet
import com.squareup.sdk.mobilepayments.marketui.style.settings.SettingScreenStyleSheet.AboutScreenStyles
import com.squareup.sdk.mobilepayments.marketui.style.settings.settingScreenMarketTheme
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.AboutScreenRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.ConsentToggleRow
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen.SideTextRow
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.core.theme.MarketThemeKt.defaultTheme
import unnamed.MarketThemes.MarketThemeWithDefaults as PreviewTheme
import unnamed.marketStylesheet
import unnamed.toPaddingValues

/**
 * Draws the information title with the about-screen title style and header padding; the default
 * styles argument casts the looked-up stylesheet with as, so it throws if the lookup returns any
 * other type.
 */
@Composable
internal fun AboutHeader(
  styles: AboutScreenStyles = (marketStylesheet(
      LocalContext.current,
      SettingScreenStyleSheet::class
  ) as SettingScreenStyleSheet).aboutScreenStyles) =
    MarketText(
        text = stringResource(id = R.string.mpsdk_sdk_information),
        modifier = Modifier
            .padding(styles.aboutHeaderPadding.toPaddingValues()),
        style = styles.aboutTitleStyle
    )

@Composable
internal fun AboutMarketScreen(aboutInfoRows: List<AboutScreenRow>) {
  // fillMaxSize lets the column take all available space, with the header placed first and the
  // list below it.
  Column(modifier = Modifier.fillMaxSize()) {
    AboutHeader()
    AboutBody(aboutInfoRows)
  }
}

@Composable
internal fun AboutBody(aboutInfoRows: List<AboutScreenRow>,
    styles: AboutScreenStyles = (marketStylesheet(
        LocalContext.current,
        SettingScreenStyleSheet::class
    ) as SettingScreenStyleSheet).aboutScreenStyles) {

  // The row padding applies to the list as a whole, not to each row.
  LazyColumn(
      modifier = Modifier
          .padding(styles.aboutRowPadding.toPaddingValues())
  ) {
    // Each row becomes one lazy item; a row of any other AboutScreenRow subtype draws nothing.
    items(aboutInfoRows) { item ->
      when (item) {
        is SideTextRow -> {
          item.toMarketRow(aboutInfoRows, styles)
        }
        is ConsentToggleRow -> {
          item.toMarketRow(aboutInfoRows,  styles)
        }
        else -> {
          // Do nothing
        }
      }
    }
  }
}

@Composable
fun SideTextRow.toMarketRow(
    aboutInfoRows: List<AboutScreenRow>, styles: AboutScreenStyles) {
  // The last row is drawn without a divider; every other row uses the default row style.
  val rowStyle = if (aboutInfoRows.indexOf(this@toMarketRow) == aboutInfoRows.size - 1) {
    // indexOf compares with equals and returns the first match, so with three rows only index 2
    // equals size - 1 = 2; if two rows are equal, both get the index of the first one.
    styles.rowWithoutDividerStyle
  } else {
    styles.defaultRowStyle
  }
  MarketRow(
      primaryText = primaryText,
      modifier = Modifier.fillMaxWidth(),
      secondaryText = secondaryText,
      sideText = sideText,
      style = rowStyle
  )
}

@Composable
fun ConsentToggleRow.toMarketRow(aboutInfoRows: List<AboutScreenRow>,
    styles: AboutScreenStyles): Unit {
  // The map has one entry; getValue below looks it up by the same key and throws if the keys ever
  // differ.
  val clickableLinks = mapOf(
      "read_more_link" to ClickableLink(
          stringResource(id = R.string.mpsdk_consent_read_more),
          onConsentDetailsClicked
      )
  )
  val linkStyle = styles.consentSubtextLinkStyle
  // The row is the switch: a tap reports the other value. Its read-more link opens the consent details.
  Column(Modifier.fillMaxWidth()) {
    // toggleable passes the opposite of checked to onCheckedChange and announces the row as a
    // switch for accessibility.
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the text all the width left over, which pushes the switch to the end of
      // the row.
      MarketRow(primaryText = primaryText, modifier = Modifier.weight(1f))
      // A null onCheckedChange makes the Switch display-only, so a tap reaches the row's
      // toggleable once instead of being handled twice.
      Switch(checked = checked, onCheckedChange = null)
    }
    val link = clickableLinks.getValue("read_more_link")
    // The text and click handler come from the map entry above, so a tap on this text calls
    // onConsentDetailsClicked.
    MarketText(link.text(LocalContext.current), Modifier.clickable(onClick = link.onClick), style = linkStyle)
  }
}

@Composable
@Preview
internal fun AboutMarketScreenPreview() {
  PreviewTheme(
      settingScreenMarketTheme,
      genericMarketTheme,
      defaultTheme
  ) {
    // With two rows, the second is last and is drawn without a divider.
    val previewData: List<AboutScreenRow> = listOf(
        SideTextRow(TextValue("Mobile Authorization SDK Version"), sideText = TextValue(BuildConfig.VERSION_NAME)),
        SideTextRow(TextValue("Reader SDK Version"), sideText = TextValue("9.9.9"))
    )
    AboutMarketScreen(
        aboutInfoRows = previewData
    )
  }
}

@Composable
@Preview
internal fun AboutMarketScreenWithConsentPreview() {
  PreviewTheme(
      settingScreenMarketTheme,
      genericMarketTheme,
      defaultTheme
  ) {
    // Here the consent row is last, so the second side-text row now gets the default divider
    // style; the consent row's own look does not depend on its position.
    val previewData: List<AboutScreenRow> = listOf(
        SideTextRow(TextValue("Mobile Authorization SDK Version"), sideText = TextValue(BuildConfig.VERSION_NAME)),
        SideTextRow(TextValue("Reader SDK Version"), sideText = TextValue("9.9.9")),
        // The built row holds no description (its subtext is the consent read-more link).
        ConsentToggleRow(
            TextValue("ConsentRow Title"),
            true,
            {}
        ) {}
    )
    AboutMarketScreen(
        aboutInfoRows = previewData
    )
  }
}
