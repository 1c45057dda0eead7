package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

/**
 * Adds no members to InteractionSource; it exists only as a distinct type.
 */
public interface ComposeSaveableState extends InteractionSource {
}
