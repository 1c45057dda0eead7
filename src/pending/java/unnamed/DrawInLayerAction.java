/*
 * Function1 callback holding a brush, two long offsets and a draw style; on invocation it casts
 * its argument to androidx.compose.ui.node.i, calls a() on it, draws a rectangle with the stored
 * values through DrawScope.drawRect, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawInLayerAction implements Function1 {
    public final ImageBrush brush;
    public final long offsetX;
    public final long offsetY;
    public final DrawStyle drawStyle;

    public DrawInLayerAction(ShapeProvider brush, long offsetX, long offsetY, DrawStyle drawStyle) {
        this.brush = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.drawStyle = drawStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.node.i drawScope = (androidx.compose.ui.node.i) obj;
        drawScope.a();
        DrawScope.drawRect(drawScope, this.brush, this.offsetX, this.offsetY, 0.0f, this.drawStyle, 104);
        return Unit.INSTANCE;
    }
}
