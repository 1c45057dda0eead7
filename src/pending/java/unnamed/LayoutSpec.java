/*
 * Immutable grid layout spec for one axis, holding span, alignment and weight. resolveAlignment
 * replaces the undefined alignment GridLayout.r with a concrete one. Equality and hashing use only
 * alignment and span, so two specs that differ in horizontal or weight still compare equal.
 */
package unnamed;

import androidx.gridlayout.widget.GridLayout;

public final class LayoutSpec {
    public static final LayoutSpec DEFAULT_SPEC = GridLayout.l(Integer.MIN_VALUE, 1, GridLayout.r, 0.0f);
    public final boolean horizontal;
    public final IntSpan span;
    public final BundleFactory alignment;
    public final float weight;

    public LayoutSpec(boolean z, IntSpan intSpan, BundleFactory bundleFactory, float f) {
        this.horizontal = z;
        this.span = intSpan;
        this.alignment = bundleFactory;
        this.weight = f;
    }

    public final BundleFactory resolveAlignment(boolean z) {
        UndefinedAlignment alignment = GridLayout.r;
        BundleFactory bundleFactory = this.alignment;
        if (bundleFactory != alignment) {
            return bundleFactory;
        }
        // With zero weight, z chooses between GridLayout.u and GridLayout.z; any nonzero weight
        // gives GridLayout.A.
        if (this.weight == 0.0f) {
            return z ? GridLayout.u : GridLayout.z;
        }
        return GridLayout.A;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutSpec)) {
            return false;
        }
        LayoutSpec layoutSpec = (LayoutSpec) obj;
        return this.alignment.equals(layoutSpec.alignment) && this.span.equals(layoutSpec.span);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() + (this.span.hashCode() * 31);
    }
}
