/*
 * Immutable set of five packed color values for a context menu: background, text and icon colors,
 * plus disabled text and icon colors. equals and hashCode both read all five fields, so equal
 * instances always hash alike. toString renders each color through ColorValues.toColorString.
 */
package unnamed;

public final class ContextMenuColors {
  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || !(other instanceof ContextMenuColors)) {
      return false;
    }

    var newRippleTheme = (ContextMenuColors)other;

    // Colors are compared as packed values in declaration order, and the first mismatch
    // returns false.
    if (backgroundColor != newRippleTheme.backgroundColor) {
      return false;
    } else if (textColor != newRippleTheme.textColor) {
      return false;
    } else if (iconColor != newRippleTheme.iconColor) {
      return false;
    } else if (disabledTextColor != newRippleTheme.disabledTextColor) {
      return false;
    } else {
      return disabledIconColor == newRippleTheme.disabledIconColor;
    }
  }

  /**
   * Starts from Long.hashCode(backgroundColor) times 31, then folds textColor, iconColor and
   * disabledTextColor in that order through FloatHashHelper.mixHash, passing 31 each time.
   * Long.hashCode(disabledIconColor) is added last with no further multiply.
   */
  @Override public final int hashCode() {
    return Long.hashCode(disabledIconColor) + FloatHashHelper.mixHash(FloatHashHelper.mixHash(FloatHashHelper.mixHash(Long.hashCode(backgroundColor) * 31, textColor, 31), iconColor, 31), disabledTextColor, 31);
  }

  /**
   * Lists the fields in constructor order, e.g. ContextMenuColors(backgroundColor=...,
   * textColor=..., ...), with each value formatted by ColorValues.
   */
  @Override public final String toString() {
    return new StringBuilder().append("ContextMenuColors(backgroundColor=").append(ColorValues.toColorString(backgroundColor)).append(", textColor=").append(ColorValues.toColorString(textColor)).append(", iconColor=").append(ColorValues.toColorString(iconColor)).append(", disabledTextColor=").append(ColorValues.toColorString(disabledTextColor)).append(", disabledIconColor=").append(ColorValues.toColorString(disabledIconColor)).append(')').toString();
  }

  public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.iconColor = iconColor;
    this.disabledTextColor = disabledTextColor;
    this.disabledIconColor = disabledIconColor;
  }

  public final long backgroundColor;

  public final long textColor;

  public final long iconColor;

  public final long disabledTextColor;

  public final long disabledIconColor;
}
