package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Lays out a material alert dialog's title and text slots (either may be null) in the dialog's column, as
 * ComposableDispatcher's kind 2 calls it: material's own baseline layout.
 */
public final class SlotPairLayout {
    private SlotPairLayout() {}

    public static void render(Function2 title, Function2 text, Composer composer, int changed) {
        AlertDialogKt.AlertDialogBaselineLayout(ColumnScopeInstance.INSTANCE, title, text, composer, changed);
    }
}
