package unnamed

import com.squareup.textdata.StringTextModel

internal class MenuBody(
  override val text: StringTextModel
) : ButtonMenuItem(text) {
  public override fun equals(other: Any?): Boolean {
    return when {
      this === other -> {
        true
      }
      other !is MenuBody -> {
        false
      }
      text != other.text -> {
        false
      }
      else -> {
        true
      }
    }
  }

  /**
   * Only text.wrapped is hashed while equals compares the whole text, so equal texts must have equal wrapped.
   */
  public override fun hashCode(): Int {
    return text.wrapped.hashCode()
  }

  public override fun toString(): String {
    return "MenuBody(text=${text})"
  }
}
