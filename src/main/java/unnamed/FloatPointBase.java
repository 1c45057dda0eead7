package unnamed;

/**
 * The base of the tree's copies of Compose's path nodes (RelativeArcTo, RelativeCurveTo,
 * RelativeMoveTo, QuadraticPoint, HorizontalToPosition, ArcToSegment): like Compose's PathNode, it
 * says whether the node is a cubic curve or a quadratic one. Written from those callers, which pass
 * Kotlin's default-argument mask: a set bit 0 leaves isCurve false, a set bit 1 leaves isQuad false,
 * and a flag they give is true (RelativeCurveTo passes 2, a curve; QuadraticPoint 1, a quad; the
 * rest 3).
 */
public abstract class FloatPointBase {
    public final boolean isCurve;
    public final boolean isQuad;

    public FloatPointBase(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
