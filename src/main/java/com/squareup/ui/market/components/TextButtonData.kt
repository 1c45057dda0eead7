/*
 * Holds the settings for a button that shows a text label, and draws it in Compose. The public
 * constructor takes only text, style and onClick and passes fixed defaults for every other field
 * to the private primary constructor. Content tags the caller's modifier, looks up a
 * ContextComponent from the current Android context, and then draws a MarketButton from the label
 * text, the click handler, the tagged modifier and the enabled flag.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.text.TextValue
import unnamed.ButtonData
import unnamed.ButtonLoadingState
import unnamed.ButtonStyle
import unnamed.ButtonTrailingAccessory
import com.squareup.ui.market.core.components.properties.Button.Variant as ButtonVariant
import unnamed.ComponentTag
import unnamed.ContextComponent
import unnamed.ButtonIcon as Icon
import unnamed.componentTag
import unnamed.ContextLookup.find as lookupFromContext

/**
 * This button contains only a text label and optional leading/trailing icons.
 */
public data class TextButtonData private constructor(
  public val text: TextValue,
  public val enabled: Boolean,
  public val primarySideAccessory: ButtonSideAccessory?,
  public override val variant: ButtonVariant,
  public val leadingIcon: Icon?,
  public val loadingState: ButtonLoadingState,
  public val trailingAccessory: ButtonTrailingAccessory?,
  public val style: ButtonStyle?,
  public val onClick: () -> Unit,
) : ButtonData() {

  /**
   * Every other field is fixed here: the button is enabled, uses the NORMAL variant and the Idle
   * loading state, and has no icons or accessories.
   */
  public constructor(
    text: TextValue,
    style: ButtonStyle?,
    onClick: () -> Unit,
  ) : this(
    text = text,
    enabled = true,
    primarySideAccessory = null,
    variant = ButtonVariant.NORMAL,
    leadingIcon = null,
    loadingState = ButtonLoadingState.Idle,
    trailingAccessory = null,
    style = style,
    onClick = onClick,
  )

  @Composable
  override fun Content(modifier: Modifier) {
    // The tag is added to the caller's modifier rather than replacing it, so any size or padding
    // the caller set still reaches MarketButton.
    val taggedModifier = modifier.componentTag(ComponentTag.TextButton)
    lookupFromContext(LocalContext.current, ContextComponent::class.java)
    // The drawing body is lost (it threw here): drawn as the Market button, as the dialog's buttons are.
    MarketButton(text.valueFactory.create().text, onClick, taggedModifier, enabled)
  }
}
