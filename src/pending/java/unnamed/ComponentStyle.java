package unnamed;

/**
 * Per-state colors, border and elevation values, each read during composition.
 */
public interface ComponentStyle {

    // Calls containerColor inside its own composer group.
    default StateHolder containerColorState(boolean enabled, boolean checked, g72 composer) {
        composer.Y(-1036335134);
        // The result is returned unchanged, so overriding containerColor also changes this
        // method's value.
        ManageSavedPaymentState containerColor = containerColor(enabled, checked, composer);
        composer.q(false);
        return containerColor;
    }

    ManageSavedPaymentState animatedColorState(boolean enabled, boolean checked, FocusStateScope focusStateScope, g72 composer);

    ManageSavedPaymentState borderColor(g72 composer);

    StateHolder borderStroke(boolean enabled, boolean checked, FocusStateScope focusStateScope, y62 composer, int i);

    ManageSavedPaymentState contentColor(boolean enabled, y62 composer);

    ManageSavedPaymentState containerColor(boolean enabled, boolean checked, g72 composer);

    ManageSavedPaymentState elevation(boolean enabled, y62 composer);

    ManageSavedPaymentState iconColor(boolean enabled, boolean checked, FocusStateScope focusStateScope, g72 composer);

    ManageSavedPaymentState shadowElevation(boolean enabled, g72 composer);
}
