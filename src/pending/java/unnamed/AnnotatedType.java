/*
 * Base type node that delegates nullability changes to withNullability and keeps its attributes
 * unchanged. Its toString renders annotations, then the constructor, type arguments and a trailing
 * "?" when nullable; for example, one annotation A and arguments X and Y render as "[A] Name<X,
 * Y>?".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class AnnotatedType extends SimpleType implements TypeMarker, TypeParameterMarker {
    public abstract AnnotatedType withNullability(boolean z);

    @Override // unnamed.SimpleType
    public SimpleType makeNullable(boolean z) {
        return withNullability(z);
    }

    public AnnotatedType withAttributes(TypeAttributes newAttributes) {
        newAttributes.getClass();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            // Each annotation is rendered inside square brackets and followed by a single space.
            sb.append("[" + AnnotationRenderer.renderer.render((MetadataSource) it.next(), null) + "] ");
        }
        sb.append(renderConstructor());
        if (!getArguments().isEmpty()) {
            // Arguments are joined with ", " between "<" and ">". When there are no arguments this
            // step is skipped, so a plain type has no angle brackets.
            CollectionsKt.I(getArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
