/*
 * A single shared menu item for the back button on the PIN instructions screen, labelled from the
 * accessible_pin_instructions_back_button string resource.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.builder.R;

public final class InstructionsBackButton extends ButtonMenuItem {
  public static final InstructionsBackButton INSTANCE = new InstructionsBackButton(new com.squareup.textdata.ResourceString(R.string.accessible_pin_instructions_back_button));

  public InstructionsBackButton(com.squareup.textdata.TextData text) {
    super(text);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any two InstructionsBackButton objects are equal whatever their text. The constant hashCode
    // keeps hashing consistent with that rule.
    if (!(obj instanceof InstructionsBackButton)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "InstructionsBackButton";
  }

  @Override
  public int hashCode() {
    return 2022820908;
  }
}
