/*
 * Menu button item whose label is the accessible PIN entry instruction string, offered as one
 * shared instance.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.builder.R;

public final class InstructionsEnterPinButton extends ButtonMenuItem {
    public static final InstructionsEnterPinButton enterPinButton = new InstructionsEnterPinButton(new com.squareup.textdata.ResourceString(R.string.accessible_pin_instructions_enter_pin_button));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance counts as equal, so the hash is a fixed constant and toString a fixed
        // name, keeping equals and hashCode consistent.
        if (obj instanceof InstructionsEnterPinButton) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 746993890;
    }

    @Override
    public final String toString() {
        return "InstructionsEnterPinButton";
    }

    public InstructionsEnterPinButton(com.squareup.textdata.TextData textData) {
        super(textData);
    }
}
