/*
 * Lambda holding captured arguments that calls CardLayout.content again with the same content,
 * state key, modifier, trailing and icon lambdas, paddings and elevation it was built with,
 * passing along the composer it receives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambdaWrapper implements Function2 {
    public final Modifier $colors;
    public final long $contentPadding;
    public final float $elevation;
    public final Function3 $icon;
    public final StateKey $layoutInfo;
    public final long $startPadding;
    public final int $$changed;
    public final Function2 $content;
    public final Function2 $trailing;

    /**
     * Parameter order differs from field order: the first Function2 becomes $content and the
     * second becomes $trailing, j becomes $contentPadding and j2 becomes $startPadding.
     */
    public ContentLambdaWrapper(Function2 function2, StateKey uIState, Modifier uIColors, Function2 function22, Function3 function3, long j, long j2, float f, int i) {
        this.$content = function2;
        this.$layoutInfo = uIState;
        this.$colors = uIColors;
        this.$trailing = function22;
        this.$icon = function3;
        this.$contentPadding = j;
        this.$startPadding = j2;
        this.$elevation = f;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The first argument is cast to y62, and the second is unboxed, so it must be a non-null
        // Integer.
        y62 composer2 = (y62) composer;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured change flags before passing them through
        // BitmaskUtil.updateFlags.
        int changed = BitmaskUtil.updateFlags(this.$$changed | 1);
        CardLayout.content(this.$content, this.$layoutInfo, this.$colors, this.$trailing, this.$icon, this.$contentPadding, this.$startPadding, this.$elevation, composer2, changed);
        return Unit.INSTANCE;
    }
}
