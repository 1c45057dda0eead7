/*
 * Draws one spinner frame: a full 360-degree track in color, then an arc whose start and sweep
 * come from four State values. Each invoke reads those states afresh, so every redraw follows
 * their current values without rebuilding the lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerDrawLambda implements Function1 {
    public final long color;
    public final long duration;
    public final State headValue;
    public final StrokeStyle drawScope;
    public final State rotationOffset;
    public final State rotationStep;
    public final State tailValue;
    public final float strokeWidth;

    public SpinnerDrawLambda(long color, StrokeStyle strokeStyle, float strokeWidth, long duration, MutableState rotationStep, MutableState headValue, MutableState tailValue, MutableState rotationOffset) {
        this.color = color;
        this.drawScope = strokeStyle;
        this.strokeWidth = strokeWidth;
        this.duration = duration;
        this.rotationStep = rotationStep;
        this.headValue = headValue;
        this.tailValue = tailValue;
        this.rotationOffset = rotationOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        ArcDrawScope scope = (ArcDrawScope) obj;
        ArcDrawing.drawArc(scope, 0.0f, 360.0f, this.color, this.drawScope);
        // Each rotation step advances 216 degrees, wrapped below 360: step 3 gives 648, so 288.
        float rotation = (((Number) this.rotationStep.getValue()).intValue() * 216.0f) % 360.0f;
        float headValue = ((Number) this.headValue.getValue()).floatValue();
        // The sweep is the gap between head and tail, in either order, and the max call below
        // keeps it at least 0.1 degree.
        float abs = Math.abs(headValue - ((Number) this.tailValue.getValue()).floatValue());
        // Example: step 3 with rotation offset 10 gives 10 + 288 - 90 = 208.
        float baseAngle = ((Number) this.rotationOffset.getValue()).floatValue() + (rotation + -90.0f);
        // A non-zero cap extends the arc, so shift the start by half the cap's angle
        float startAngle = ((Number) this.tailValue.getValue()).floatValue() + baseAngle + (this.drawScope.cap == 0 ? 0.0f : ((this.strokeWidth / 20.0f) * 57.29578f) / 2.0f);
        ArcDrawing.drawArc(scope, startAngle, Math.max(abs, 0.1f), this.duration, this.drawScope);
        return Unit.INSTANCE;
    }
}
