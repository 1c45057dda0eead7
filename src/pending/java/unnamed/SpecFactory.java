package unnamed;

/**
 * Picks an animation spec by kind. Only 0 yields a spring.
 */
public final class SpecFactory implements AnimationSpecFactory {
    public final byte kind;

    public SpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final AnimSpec create() {
        switch (kind) {
            case 0:
                return AnimationSpecs.spring(0.0F, VisibilityThresholds.DEFAULT, 3);
            default:
                // Every kind other than 0 gets this same shared spec.
                return androidx.compose.animation.q.a;
        }
    }
}
