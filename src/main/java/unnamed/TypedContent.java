package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import com.squareup.workflow1.ui.Screen;
import kotlin.reflect.KClass;

public final class TypedContent implements TypedKeyProvider {
    public final ComposableLambda content;
    public final KClass type;

    public TypedContent(KClass type, ComposableLambda composableLambdaInstance) {
        this.content = composableLambdaInstance;
        this.type = type;
    }

    @Override
    public final void dispatch(Screen rendering, Composer composer) {
        rendering.getClass();
        Composer startRestartGroup = composer;
        startRestartGroup.startReplaceGroup(1101066485);
        content.invoke(rendering, startRestartGroup, Integer.valueOf(0));
        startRestartGroup.endReplaceGroup();
    }

    @Override
    public final KClass getType() {
        return type;
    }
}
