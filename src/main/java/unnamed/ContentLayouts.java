package unnamed;

import androidx.compose.material.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes a material badged box (its badge, modifier and content), as ComposableDispatcher's kind 6 calls it with
 * every argument given: material's own BadgedBox.
 */
public final class ContentLayouts {
    private ContentLayouts() {}

    public static void render(Function3 badge, Modifier modifier, Function3 content, Composer composer, int changed) {
        BadgeKt.BadgedBox(badge, modifier, content, composer, changed, 0);
    }
}
