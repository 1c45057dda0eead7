/*
 * Declares no members; implementers get only the Compose Density contract through it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ExtendedMarkerInterface extends Density {}
