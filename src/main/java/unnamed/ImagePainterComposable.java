/*
 * Captures every argument of an ImageKt.Image call so that the call can be replayed later as a
 * Function2 taking a Composer and an Integer. Each invoke repeats the same painter, description,
 * modifier, alignment, scale, alpha and color filter. Only the Composer comes from the caller.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePainterComposable implements Function2 {
    public final Alignment alignment;
    public final float alpha;
    public final int changedFlags;
    public final ColorFilter colorFilter;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final byte defaultFlags;
    public final Modifier modifier;
    public final Painter painter;

    public ImagePainterComposable(Painter painter, String contentDescription, Modifier modifier, Alignment alignment2, ContentScale contentScale, float f, ColorFilter colorFilter2, int i2, int i3) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment2;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter2;
        this.changedFlags = i2;
        // The defaults bitmask is narrowed to a byte, keeping its low eight bits, and is widened
        // back to int when it is handed to Image.
        this.defaultFlags = (byte) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the flags; for example,
        // captured flags 6 become 7.
        ImageKt.Image(this.painter, this.contentDescription, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
