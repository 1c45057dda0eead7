/*
 * Keeps a State value after checking that both constructor arguments are non-null; the interaction
 * source is only checked.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;

public final class ConfigHolder {
    public final State setter;

    public ConfigHolder(MutableInteractionSource scopedHandle, State valueSetter) {
        scopedHandle.getClass();
        valueSetter.getClass();
        this.setter = valueSetter;
    }
}
