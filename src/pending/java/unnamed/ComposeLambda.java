/*
 * Bundles several composable bodies into one Function2, picking one by the kind byte fixed at
 * construction. invoke casts the shared fields to the types that kind expects and forwards them
 * with the composer and flags. Kinds 0 and 1 delegate to CompatTextFieldKt. Kind 2 provides a
 * Color2 and nests a kind-3 instance, and kind 3 provides a float value before running the stored
 * content. Any other kind renders ElevatedContainer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; the third constructor stores 4, which reaches default.
     */
    public final byte kind;
    public final long colorValue;
    /**
     * Holds a Float for kinds 0 to 3 but a TextState for the default branch.
     */
    public final Object floatValue;
    public final Object function;

    public ComposeLambda(long colorValue, Float floatValue, Function2 function, byte kind) {
        this.kind = kind;
        this.colorValue = colorValue;
        this.floatValue = floatValue;
        this.function = function;
    }

    /**
     * Same assignments as the first constructor with parameters reordered; kind 2 builds its
     * kind-3 child through it.
     */
    public ComposeLambda(Float floatValue, Function2 function, long colorValue, byte kind) {
        this.kind = kind;
        this.floatValue = floatValue;
        this.function = function;
        this.colorValue = colorValue;
    }

    /**
     * The int argument is not stored.
     */
    public ComposeLambda(TextState textState, Modifier function, long colorValue, int ignored) {
        this.kind = 4;
        this.floatValue = textState;
        this.function = function;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte kind = this.kind;
        Object function = this.function;
        Object floatValue = this.floatValue;
        switch (kind) {
            case 0:
                return CompatTextFieldKt.n(this.colorValue, (Float) floatValue, (Function2) function, (y62) composer, (Integer) flags);
            case 1:
                return CompatTextFieldKt.f(this.colorValue, (Float) floatValue, (Function2) function, (y62) composer, (Integer) flags);
            case 2:
                Float elevation = (Float) floatValue;
                Function2 content = (Function2) function;
                y62 c = (y62) composer;
                int changed = (Integer) flags;
                // Flags 2 gives false, flags 0, 1 or 3 give true; when P returns false, S runs and
                // nothing is provided.
                boolean changedEquals = (changed & 3) != 2;
                int masked = changed & 1;
                g72 cImpl = (g72) c;
                if (cImpl.P(masked, changedEquals)) {
                    long longColorValue = this.colorValue;
                    // The child gets the same float, content and color, so it can fall back to
                    // that color.
                    BundleFactory.provideWith(CompositionLocals.INSTANCE.provides(new Color2(longColorValue)),
                            AppUtils2.rememberCallbackHolder(-1624601445, new ComposeLambda(elevation, content, longColorValue, (byte) 3), cImpl),
                            cImpl, 56);
                } else {
                    cImpl.S();
                }
                return Unit.INSTANCE;
            case 3:
                Float elevation2 = (Float) floatValue;
                Function2 content2 = (Function2) function;
                y62 c2 = (y62) composer;
                int changed2 = (Integer) flags;
                boolean changedEquals2 = (changed2 & 3) != 2;
                int masked2 = changed2 & 1;
                g72 cImpl2 = (g72) c2;
                if (cImpl2.P(masked2, changedEquals2)) {
                    // A null Float makes the stored color the value provided through FloatLocals.
                    if (elevation2 != null) {
                        // Each branch opens a distinct key with Y and closes it with q(false).
                        cImpl2.Y(1484860324);
                        BundleFactory.provideWith(FloatLocals.INSTANCE.provides(elevation2), content2, cImpl2, 8);
                        cImpl2.q(false);
                    } else {
                        cImpl2.Y(1485059902);
                        BundleFactory.provideWith(FloatLocals.INSTANCE.provides(Color2.of(this.colorValue)), content2, cImpl2, 8);
                        cImpl2.q(false);
                    }
                } else {
                    cImpl2.S();
                }
                return Unit.INSTANCE;
            default:
                TextState state = (TextState) floatValue;
                Modifier modifier = (Modifier) function;
                y62 c3 = (y62) composer;
                ((Integer) flags).getClass();
                int masked3 = BitmaskUtil.computeChangedFlags(1);
                ElevationDefaults.ElevatedContainer(state, modifier, this.colorValue, c3, masked3);
                return Unit.INSTANCE;
        }
    }
}
