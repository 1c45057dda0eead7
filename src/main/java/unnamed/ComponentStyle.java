/*
 * Supplies Compose State values for a toggleable component's colors, border, elevation and shadow,
 * each read through the given Composer during composition. containerColorState is the only default
 * method, and it wraps containerColor in a replace group.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface ComponentStyle {

    // Calls containerColor inside its own composer group.
    default State containerColorState(boolean enabled, boolean checked, Composer composer) {
        // The start and end calls must stay paired around the read so that the composer's groups
        // stay balanced.
        composer.startReplaceGroup(-1036335134);
        State containerColor = containerColor(enabled, checked, composer);
        composer.endReplaceGroup();
        return containerColor;
    }

    State animatedColorState(boolean enabled, boolean checked, MutableInteractionSource focusStateScope, Composer composer);

    State borderColor(Composer composer);

    State borderStroke(boolean enabled, boolean checked, MutableInteractionSource focusStateScope, Composer composer, int i);

    State contentColor(boolean enabled, Composer composer);

    State containerColor(boolean enabled, boolean checked, Composer composer);

    State elevation(boolean enabled, Composer composer);

    State iconColor(boolean enabled, boolean checked, MutableInteractionSource focusStateScope, Composer composer);

    State shadowElevation(boolean enabled, Composer composer);
}
