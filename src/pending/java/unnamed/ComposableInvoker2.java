/*
 * Captures every argument of a ScaffoldHelper.draw call so the call can be repeated later with the
 * same values. invoke receives the Composer and an Int, ignores the Int's value, and forwards the
 * stored fields in draw's exact parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker2 implements Function2 {
    public final Modifier modifier;
    public final StateSpec state;
    public final Function2 topContent;
    public final Function2 bottomContent;
    public final Function3 overlayContent;
    public final Function2 actionContent;
    /**
     * The constructor narrows position to a byte, keeping only the low 8 bits of the int; an
     * argument of 258, for example, is stored as 2.
     */
    public final byte position;
    public final boolean enabled;
    public final AlignmentStrategy alignment;
    public final float elevation;
    /**
     * The five long values pass to draw unchanged and in this order, so swapping two of them
     * silently changes their meaning.
     */
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final long scrimColor;
    public final Function3 content;
    /**
     * The three int fields are bitmasks passed to draw; only changedFlags and extraChangedFlags go
     * through BitmaskUtil.normalize first.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int defaultFlags;

    public ComposableInvoker2(Modifier modifier2, StateSpec stateSpec, Function2 function2, Function2 function22, Function3 function3, Function2 function23, int i, boolean z, AlignmentStrategy alignmentStrategy, float f, long j, long j2, long j3, long j4, long j5, Function3 function32, int i2, int i3, int i4) {
        this.modifier = modifier2;
        this.state = stateSpec;
        this.topContent = function2;
        this.bottomContent = function22;
        this.overlayContent = function3;
        this.actionContent = function23;
        this.position = (byte) i;
        this.enabled = z;
        this.alignment = alignmentStrategy;
        this.elevation = f;
        this.containerColor = j;
        this.contentColor = j2;
        this.accentColor = j3;
        this.borderColor = j4;
        this.scrimColor = j5;
        this.content = function32;
        this.changedFlags = i2;
        this.extraChangedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails fast with ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags has bit 0 forced on by OR with 1 before it is normalized, extraChangedFlags
        // is normalized as it is, and defaultFlags is passed raw.
        ScaffoldHelper.draw(this.modifier, this.state, this.topContent, this.bottomContent, this.overlayContent, this.actionContent, this.position, this.enabled, this.alignment, this.elevation, this.containerColor, this.contentColor, this.accentColor, this.borderColor, this.scrimColor, this.content, composer, BitmaskUtil.normalize(this.changedFlags | 1), BitmaskUtil.normalize(this.extraChangedFlags), this.defaultFlags);
        // Function2 must return an Object, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
