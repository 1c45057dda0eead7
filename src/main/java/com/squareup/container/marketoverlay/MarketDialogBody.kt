/*
 * Describes a dialog with a header, body text and two buttons, and draws it in Compose with Market
 * components. Content reads the Market theme from the surrounding context, so it must run inside a
 * MarketContextThemeWrapper. equals, hashCode and toString also cover fields that this class fixes
 * as absent, and the init block rejects more than one destructive button.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketText
import com.squareup.ui.market.core.components.properties.Button.Variant
import com.squareup.ui.market.text.TextValue
import unnamed.ButtonData
import unnamed.ComposableSource
import unnamed.ContextLookup
import unnamed.DialogButton
import unnamed.MarketContextThemeWrapper
import unnamed.MarketStylesheet
import unnamed.marketStylesheet
import unnamed.DialogRendering
import unnamed.Labeled

/**
 * Fixed for every instance, so it takes part in the label, the hash and the text form but not in
 * equals.
 */
private const val RENDERING_NAME = "consentRequestModalDialog"

public class MarketDialogBody(
  public val headerTextValue: TextValue,
  public val onBackPress: Function0<Unit>,
  public val bodyTextValue: TextValue,
  public val primaryButtonData: ButtonData,
  public val secondaryButtonData: ButtonData,
) : ComposableSource, Labeled, DialogRendering {

  /**
   * Yields "MarketDialogBody-consentRequestModalDialog".
   */
  public override fun getLabel(): String =
    MarketDialogBody::class.java.simpleName + "-$RENDERING_NAME"

  @Composable
  public override fun Content() {
    val context: Context = LocalContext.current
    // The overlay's Market context: the dialog takes its colour from the Market stylesheet there.
    val overlay = ContextLookup.find(context, MarketContextThemeWrapper::class.java)!!
    // While this content is composed, a system back press goes to onBackPress.
    BackHandler { onBackPress() }
    Column(
      Modifier.background(marketStylesheet(overlay, MarketStylesheet::class).dialogStyle.containerColor).padding(24.dp),
      verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
      MarketText(headerTextValue)
      MarketText(bodyTextValue)
      for (button in listOf(primaryButtonData, secondaryButtonData)) {
        // Throws ClassCastException if either ButtonData is not a DialogButton.
        button as DialogButton
        // The label is created anew from the button's text factory on each composition; each
        // button fills the column's width, with primary above secondary.
        MarketButton(button.text.valueFactory.create().text, button.onClick, Modifier.fillMaxWidth())
      }
    }
  }

  public override fun equals(others: Any?): Boolean {
    return this === others || others is MarketDialogBody &&
        headerTextValue == others.headerTextValue &&
        onBackPress == others.onBackPress &&
        bodyTextValue == others.bodyTextValue &&
        primaryButtonData == others.primaryButtonData &&
        secondaryButtonData == others.secondaryButtonData
  }

  /**
   * Multiplying by 31 with nothing added is the same as adding a zero hash for an absent field,
   * and RENDERING_NAME is constant, so the hash stays consistent with equals.
   */
  public override fun hashCode(): Int {
    var result = headerTextValue.hashCode()
    result = 31 * result + onBackPress.hashCode()
    result = 31 * result + RENDERING_NAME.hashCode()
    result = 31 * result + bodyTextValue.hashCode()
    // dialog text field, always null
    result = 31 * result
    result = 31 * result + primaryButtonData.hashCode()
    result = 31 * result + secondaryButtonData.hashCode()
    // ternary button data, loading and dialog clicks, always null
    result = 31 * result
    result = 31 * result
    result = 31 * result
    return result
  }

  public override fun toString(): String {
    return "MarketDialogBody(headerTextValue=$headerTextValue, onBackPress=$onBackPress, " +
        "renderingName=$RENDERING_NAME, bodyTextValue=$bodyTextValue, " +
        "dialogTextField=null, primaryButtonData=$primaryButtonData, " +
        "secondaryButtonData=$secondaryButtonData, ternaryButtonData=null, " +
        "loading=null, dialogClicks=null)"
  }

  init {
    var count = 0
    if (primaryButtonData.variant == Variant.DESTRUCTIVE) { count++ }
    if (secondaryButtonData.variant == Variant.DESTRUCTIVE) { count++ }
    // Example: if both buttons are DESTRUCTIVE, count is 2 and construction fails with
    // IllegalArgumentException; one or no destructive button passes.
    require(count <= 1) { "Only one button can be marked as destructive." }
  }
}
