/*
 * Renders type text through a DescriptorRendererImpl, with kind choosing the input. Kind 0 takes a
 * TypeProjection and returns "*" for a star projection or the rendered type, with a variance
 * prefix where needed. Any other kind casts its argument to KotlinType and renders it directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionRenderer implements Function1 {
    public final byte kind;
    public final DescriptorRendererImpl renderer;

    public TypeProjectionRenderer(DescriptorRendererImpl renderer, byte kind) {
        this.kind = kind;
        this.renderer = renderer;
    }
    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;
        DescriptorRendererImpl renderer = this.renderer;
        switch (kind) {
            case 0: {
                TypeProjection projection = (TypeProjection) arg0;
                if (projection.isStarProjection()) {
                    return "*";
                } else {
                    String renderType = renderer.renderType(projection.getType());
                    // An invariant projection gets no prefix. For the others, the string form of
                    // the variance, a space and the rendered type are joined.
                    return projection.getProjectionKind() == Variance.INVARIANT ? renderType : "" + projection.getProjectionKind() + ' ' + renderType;
                }
            }
            default: {
                KotlinType type = (KotlinType) arg0;
                return renderer.renderType(type);
            }
        }
    }
}
