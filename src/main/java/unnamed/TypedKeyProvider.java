/*
 * ViewRegistry entry that builds its key from the rendering type it reports and renders a Screen
 * through a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ViewRegistry;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public interface TypedKeyProvider extends ViewRegistry.Entry {
    KClass getType();

    @Override
    default ViewRegistry.Key getKey() {
        // The key pairs getType with the KClass of TypedKeyProvider. Any two providers reporting
        // the same type therefore produce equal keys and occupy the same registry slot.
        return new ViewRegistry.Key(getType(), Reflection.getOrCreateKotlinClass(TypedKeyProvider.class));
    }

    void dispatch(Screen element, Composer scope);
}
