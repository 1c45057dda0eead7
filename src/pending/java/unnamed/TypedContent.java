package unnamed;

import kotlin.reflect.KClass;

public final class TypedContent implements TypedKeyProvider {
    public final androidx.compose.runtime.internal.a content;
    public final KClass type;

    public TypedContent(KClass type, androidx.compose.runtime.internal.a composableLambdaInstance) {
        this.content = composableLambdaInstance;
        this.type = type;
    }

    @Override
    public final void dispatch(Rendering rendering, y62 composer) {
        rendering.getClass();
        g72 startRestartGroup = (g72) composer;
        startRestartGroup.Y(1101066485);
        content.invoke(rendering, startRestartGroup, Integer.valueOf(0));
        startRestartGroup.q(false);
    }

    @Override
    public final KClass getType() {
        return type;
    }
}
