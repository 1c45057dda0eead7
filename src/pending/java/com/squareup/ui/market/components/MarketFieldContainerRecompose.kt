/*
 * Stores the arguments of one MarketFieldContainer call and repeats that call whenever it is
 * invoked as a composable. The modifier, error text, helper text, text link, style, alignment and
 * content keep their order.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.FieldContainerStyle
import unnamed.TextLink
import unnamed.ih
import unnamed.zx7

private class MarketFieldContainerRecompose(
  modifier: zx7,
  errorText: String?,
  helperText: String?,
  textLink: TextLink?,
  style: FieldContainerStyle,
  contentAlignment: ih,
  content: @Composable () -> Unit
) : @Composable () -> Unit {
  /**
   * The constructor values are copied into private fields, so invoke can read them on every run.
   */
  private val modifier: zx7 = modifier
  private val errorText: String? = errorText
  private val helperText: String? = helperText
  private val textLink: TextLink? = textLink
  private val style: FieldContainerStyle = style
  private val contentAlignment: ih = contentAlignment
  private val content: @Composable () -> Unit = content

  @Composable
  override fun invoke() {
    // Each invocation calls MarketFieldContainer again with the same stored values.
    MarketFieldContainer(modifier, errorText, helperText, textLink, style, contentAlignment, content)
  }
}
