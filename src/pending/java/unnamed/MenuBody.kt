package unnamed

import com.squareup.textdata.j

internal class MenuBody(
  override val text: j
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
   * Only text.b is hashed while equals compares the whole text, so equal texts must have equal b.
   */
  public override fun hashCode(): Int {
    return text.b.hashCode()
  }

  public override fun toString(): String {
    return "MenuBody(text=${text})"
  }
}
