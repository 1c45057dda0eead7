/*
 * Shared Compose snapshot state that starts at PointerKeyboardModifiers(0). Under structural
 * equality, writing a value equal to the current one does not count as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.WindowInfo;

public abstract class Defaults4 implements WindowInfo {
    public static final MutableState DEFAULT =
            SnapshotStateKt.mutableStateOf(new PointerKeyboardModifiers(0), SnapshotStateKt.structuralEqualityPolicy());

}
