/*
 * Abstract type with a lower and an upper bound, both required non-null by the constructor.
 * Arguments, member scope, constructor, nullability and annotations are all answered by
 * getDelegate, which returns lowerBound unless a subclass overrides it. renderBounds shows both
 * bounds as (lower..upper) when options.d.n() is true and otherwise passes the two rendered bounds
 * and the constructor's built-ins to renderer.E; toString goes through AnnotationRenderer.DEFAULT.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import java.util.List;

public abstract class DelegatingType extends SimpleType implements FlexibleTypeMarker {
    public final AnnotatedType lowerBound;
    public final AnnotatedType upperBound;

    public DelegatingType(AnnotatedType lowerBound, AnnotatedType upperBound) {
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeAttributes getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final NodeKey getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    /**
     * Overridable; every forwarding method in this class follows whatever this returns.
     */
    public AnnotatedType getDelegate() {
        return lowerBound;
    }

    public String renderBounds(kotlin.reflect.jvm.internal.impl.renderer.a renderer, kotlin.reflect.jvm.internal.impl.renderer.a options) {
        boolean n = options.d.n();
        AnnotatedType upper = this.upperBound;
        AnnotatedType lower = this.lowerBound;
        if (n) {
            return "(" + renderer.V(lower) + ".." + renderer.V(upper) + ")";
        }
        return renderer.E(renderer.V(lower), renderer.V(upper), getConstructor().getBuiltIns());
    }

    @Override
    public MemberScope getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public String toString() {
        return AnnotationRenderer.DEFAULT.V(this);
    }
}
