/*
 * A Kotlin one-argument function whose kind byte selects among three behaviours, each using its
 * receiver and captured long. Kind 0 combines an offset from the argument with the long, passes
 * the result to the receiver's e and then invokes its c. Kind 1 passes the long and a clamped
 * State alpha to DrawScope.A. Kind 2 unpacks a width and height from the long and computes a
 * rectangle around the argument's a() call.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DispatchingLambda2 implements Function1 {
    public final byte kind;
    public final Object receiver;
    public final long capturedLong;

    // kind 0: androidx.compose.foundation.lazy.layout.a
    // kind 1: State
    // kind 2: PaddingValuesLike

    public DispatchingLambda2(androidx.compose.foundation.lazy.layout.a capturedThis, long capturedContentMinHeight) {
        this.kind = 0;
        this.receiver = capturedThis;
        this.capturedLong = capturedContentMinHeight;
    }

    // Constructor for kind 1 (State) and kind 2 (PaddingValuesLike) — both use (obj, long)
    public DispatchingLambda2(Object obj, long size, byte kind) {
        this.kind = kind;
        this.capturedLong = size;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        // The receiver type depends on kind: 0 is the lazy layout a, 1 is State, and any
        // other kind is PaddingValuesLike.
        switch (kind) {
            case 0: {
                androidx.compose.foundation.lazy.layout.a lazyLayoutKeyIndexMap = (androidx.compose.foundation.lazy.layout.a) receiver;
                androidx.compose.animation.core.a a2 = (androidx.compose.animation.core.a) p1;
                // The argument's d() value is cast to IntOffsetResult; its packed long a is
                // combined with capturedLong by IntOffsetResult.c, and e receives the result
                // before c is invoked.
                long j = ((IntOffsetResult) a2.d()).a;
                lazyLayoutKeyIndexMap.e(IntOffsetResult.c(j, capturedLong));
                lazyLayoutKeyIndexMap.c.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                State observedState = (State) receiver;
                DrawScope drawScope = (DrawScope) p1;
                // Read the float state and coerce to range [0, 1]
                float alpha = RangesKt.b(
                        ((Number) observedState.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.A(drawScope, capturedLong, 0L, 0L, alpha, null, 0, 118);
                return Unit.INSTANCE;
            }
            default: {
                PaddingValuesLike paddingValues = (PaddingValuesLike) receiver;
                ScrollableNode2 scrollableNode2 = (ScrollableNode2) p1;
                long packedSize = capturedLong;
                // The captured long packs two floats as raw bits: the high 32 bits hold the width,
                // the low 32 bits the height.
                float mWidth = Float.intBitsToFloat((int) (packedSize >> 32));
                // A width of zero or less, or NaN, skips the rectangle and runs a() directly.
                if (mWidth > 0.0f) {
                    androidx.compose.ui.node.i nodeCoordinator = (androidx.compose.ui.node.i) scrollableNode2;
                    float mIndicatorWidth = nodeCoordinator.n0(4.0f);
                    float mHorizontalPadding = nodeCoordinator.n0(paddingValues.b(nodeCoordinator.getLayoutDirection()));
                    CanvasDrawScope canvasDrawScope = nodeCoordinator.a;
                    // Example: indicator 8, padding 16 and width 100 give f = 8 and f2 = 124, so
                    // the default branch spans 8 to 124.
                    float f = mHorizontalPadding - mIndicatorWidth;
                    float f2 = mIndicatorWidth * 2.0f + (mWidth + f);

                    float f3 = 0.0f;

                    LayoutDirection direction = nodeCoordinator.getLayoutDirection();
                    int[] directionMap = LayoutDirectionSwitchMap.$SwitchMap$androidx$compose$ui$unit$LayoutDirection;
                    float f4 = 0.0f;
                    // Where the switch map gives 1, both edges are mirrored from the canvas width:
                    // with width 400, the example spans 276 to 392, and the span stays f2 minus
                    // max(f, 0).
                    switch (directionMap[direction.ordinal()]) {
                        case 1:
                            f4 = Float.intBitsToFloat((int) (canvasDrawScope.c() >> 32)) - f2;
                            break;
                        default:
                            // A negative f is clamped to 0 on this edge while f2 keeps it, so the
                            // span narrows.
                            f4 = f < 0.0f ? 0.0f : f;
                            break;
                    }

                    // Half of the packed height above and below the centre line
                    float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    float f6 = -height / 2.0f;
                    float f7 = height / 2.0f;

                    switch (directionMap[nodeCoordinator.getLayoutDirection().ordinal()]) {
                        case 1:
                            f3 = !(f < 0.0f) ? f : 0.0f;
                            f3 = Float.intBitsToFloat((int) (canvasDrawScope.c() >> 32)) - f3;
                            break;
                        default:
                            f3 = f2;
                            break;
                    }

                    BiometricStatusChecker canvas = canvasDrawScope.b;
                    // The value read here goes back to Preconditions4.r in the finally block, so
                    // that call runs even if a() throws.
                    long center = canvas.C();

                    canvas.x().m();

                    try {
                        ((BiometricStatusChecker) ((FontProvider) canvas.b).b).x().e(f4, f6, f3, f7, 0);
                        nodeCoordinator.a();
                    } finally {
                        Preconditions4.r(canvas, center);
                    }
                } else {
                    ((androidx.compose.ui.node.i) scrollableNode2).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
