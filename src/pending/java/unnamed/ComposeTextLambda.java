/*
 * Two-argument function object that captures a modifier, a style, three long values, a line height
 * and change flags. On invoke it calls ComposeTextHelper.draw with these and the given Composer,
 * and it returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda
implements Function2 {
    public final int changedFlags;
    public final AlignmentStrategy textStyle;
    public final long backgroundColor;
    public final Modifier modifier;
    public final long textColor;
    public final long decorationColor;
    public final float lineHeight;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The stored flags go through BitmaskUtil.updateFlags with bit 0 set; for example, stored
        // flags of 6 go in as 7, and odd flags go in unchanged.
        ComposeTextHelper.draw(this.modifier, this.textStyle, this.backgroundColor, this.textColor, this.decorationColor, this.lineHeight, composer, BitmaskUtil.updateFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ComposeTextLambda(Modifier modifier2, AlignmentStrategy alignmentStrategy, long l, long l2, long l3, float f, int n) {
        this.modifier = modifier2;
        this.textStyle = alignmentStrategy;
        this.backgroundColor = l;
        this.textColor = l2;
        this.decorationColor = l3;
        this.lineHeight = f;
        this.changedFlags = n;
    }
}
