/*
 * A back-button menu item labelled with a string resource and offered as the shared backButton
 * instance.
 */
package unnamed;

import com.squareup.sdk.mobilepayments.builder.R;

public final class MenuBackButton extends ButtonMenuItem {
    public static final MenuBackButton backButton = new MenuBackButton(new com.squareup.textdata.ResourceString(R.string.accessible_pin_menu_back_button));

    public MenuBackButton(com.squareup.textdata.TextData textData) {
        super(textData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every MenuBackButton is equal to every other, whatever its text, which matches the
        // constant hashCode.
        if (!(obj instanceof MenuBackButton)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1330309478;
    }

    @Override
    public final String toString() {
        return "MenuBackButton";
    }
}
