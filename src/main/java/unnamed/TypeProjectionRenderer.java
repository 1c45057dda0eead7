package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.a;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionRenderer implements Function1 {
    public final byte kind;
    public final a renderer;

    public TypeProjectionRenderer(a renderer, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }
    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;
        a renderer = this.renderer;
        switch (kind) {
            case 0: {
                // Kind 0 renders a type argument. A star projection gives "*" and an invariant one
                // gives the bare type. Otherwise the result is the variance's string form, a
                // space, then the type.
                TypeArgument projection = (TypeArgument) arg0;
                if (projection.isStarProjection()) {
                    return "*";
                } else {
                    String renderType = renderer.V(projection.getType());
                    return projection.getProjectionKind() == Variance.INVARIANT ? renderType : "" + projection.getProjectionKind() + ' ' + renderType;
                }
            }
            default: {
                // Any other kind renders the type directly.
                AbstractKotlinType type = (AbstractKotlinType) arg0;
                return renderer.V(type);
            }
        }
    }
}
