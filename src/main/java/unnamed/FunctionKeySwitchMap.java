/*
 * Builds a lookup from each FunctionKey ordinal to a 1-based switch case number, Enter 1 through
 * Instructions 5, so a switch over the enum can branch on fixed ints.
 */
package unnamed;

import com.squareup.pinpad.accessibility.audio.FunctionKey;

public abstract class FunctionKeySwitchMap {
  public static final int[] $SwitchMap$com$squareup$pinpad$accessibility$audio$FunctionKey;

  static {
    // Every other ordinal stays 0, and each catch lets a constant missing at runtime throw
    // NoSuchFieldError without stopping the rest from filling in.
    int[] mapping = new int[FunctionKey.values().length];
    try {
      mapping[FunctionKey.Enter.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FunctionKey.Clear.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FunctionKey.Exit.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FunctionKey.Accessibility.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FunctionKey.Instructions.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$squareup$pinpad$accessibility$audio$FunctionKey = mapping;
  }
}
