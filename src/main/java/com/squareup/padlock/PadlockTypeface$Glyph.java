/*
 * Maps each padlock glyph to the single character used to draw it, returned as a one-character
 * string.
 */
package com.squareup.padlock;

public enum PadlockTypeface$Glyph {
  C('C'),
  CHECK('='),
  PLUS('+'),
  ROUNDED_BACKSPACE('<'),
  ROUNDED_PLUS('>');

  private final String string;

  private PadlockTypeface$Glyph(char c) {
    this.string = String.valueOf(c);
  }

  public String getLetter() {
    return string;
  }
}
