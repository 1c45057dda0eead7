package com.squareup.compose.text

import android.content.Context

/** A link's text paired with the action to run when it is clicked. */
class ClickableLink(text: String, val onClick: () -> Unit) {
  val text: (Context) -> String = ClickableLinkTextLambda(text)

  override fun equals(other: Any?): Boolean =
    this === other ||
      other is ClickableLink && this.text == other.text && this.onClick == other.onClick

  override fun hashCode(): Int {
    var result: Int = text.hashCode()
    // This combines the same two fields that equals compares, using the usual multiplier of 31.
    result = result * 31 + onClick.hashCode()
    return result
  }

  override fun toString(): String = """ClickableLink(text=$text, onClick=$onClick)"""
}
