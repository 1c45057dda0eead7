package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/**
 * Maps a InteractionSource to an Identifiable. Implementations declare their own hashCode.
 */
public interface Resolver {
    @Override
    public int hashCode();
    public Identifiable resolve(InteractionSource scope);
}
