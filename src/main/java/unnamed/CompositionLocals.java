package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider for code that holds its composer and changed flags itself, as the
 * compiled containers of TypedValue2 do: Kotlin source cannot call the composable's compiled form.
 */
public final class CompositionLocals {
    public static void provide(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
