/*
 * One-argument lambda that carries a float and a target object and does one of four separate jobs
 * chosen by mode. Those jobs are setting range-progress semantics, storing a scaled size, drawing
 * a line along the bottom edge, and advancing an animation's play time from frame timestamps. The
 * three-argument constructor takes mode from its caller, while the LazyOwner constructor sets mode
 * 3, which is handled by the default branch. Each branch casts target and the argument to the
 * types that branch expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class MultiModeFunction1 implements Function1 {
    public final byte mode;
    public final float scale;
    public final Object target;

    public MultiModeFunction1(float scale, Object target, byte mode) {
        this.mode = mode;
        this.scale = scale;
        this.target = target;
    }

    public MultiModeFunction1(LazyOwner receiver, float distance) {
        this.mode = 3;
        this.target = receiver;
        this.scale = distance;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                final ZeroToFloatRange range = (ZeroToFloatRange) this.target;
                final SemanticsValueSetter info = (SemanticsValueSetter) value;
                // Clamps scale into the target range before reporting it; for example, 1.5 in a 0
                // to 1 range reports 1.0.
                final float pos = ((Number) RangesKt.coerceIn(this.scale, range)).floatValue();
                androidx.compose.ui.semantics.f.m(info, new RangeProgress(pos, range));
                return Unit.INSTANCE;
            }
            case 1: {
                final MutableStateHolder mutable = (MutableStateHolder) this.target;
                final PackedFloatPair pos = (PackedFloatPair) value;
                // The packed long holds the first float in its high 32 bits and the second in its
                // low 32 bits, and both are multiplied by scale; for example, (10, 20) with scale
                // 2 gives (20, 40).
                float width = Float.intBitsToFloat((int) (pos.packedValue >> 32)) * this.scale;
                float height = Float.intBitsToFloat((int) (pos.packedValue & 4294967295L)) * this.scale;
                // The state is written only when either component differs from the pair it already
                // holds.
                if (Float.intBitsToFloat((int) (((PackedFloatPair) mutable.getValue()).packedValue >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedFloatPair) mutable.getValue()).packedValue & 4294967295L)) != height) {
                    long high = Float.floatToRawIntBits(width);
                    // Puts width in the high half and height in the low half, masking height so
                    // its sign bits do not spill into the high half.
                    long packed = Float.floatToRawIntBits(height) & 4294967295L | high << 32;
                    mutable.setValue(new PackedFloatPair(packed));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final ContentPadding padding = (ContentPadding) this.target;
                androidx.compose.ui.node.i node = (androidx.compose.ui.node.i) (ScrollableNode2) value;
                node.a();
                final DrawingScope drawScope = node.a;
                Unit unit;
                // A zero stroke width draws nothing.
                if (DpMath.dpEquals(this.scale, 0f)) {
                    unit = Unit.INSTANCE;
                }
                else {
                    // scale is treated as dp and converted to pixels through the density; for
                    // example, 1 dp at density 3 gives a 3-pixel stroke.
                    final float strokeWidth = drawScope.getDensity() * this.scale;
                    // Centres the stroke half its width above the bottom edge so it stays inside
                    // the bounds; for example, height 100 and stroke 3 give y = 98.5.
                    float offset = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - strokeWidth / 2.0f;
                    // Draws a horizontal line from x = 0 to the full width at that y, with each
                    // endpoint packed as x in the high 32 bits and y in the low 32 bits.
                    LineDrawing.drawLine(node, padding.color,
                            (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offset) & 0xFFFFFFFFL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                                    | 0xFFFFFFFFL & Float.floatToRawIntBits(offset), strokeWidth, 0f, 496);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                final LazyOwner owner = (LazyOwner) this.target;
                long newTime = (Long) value;
                boolean isProgressing = owner.isProgressing();
                final ParcelableLongState time = owner.startTime;
                // Frame times are acted on only while the owner does not report itself as
                // progressing.
                if (!isProgressing) {

                    // Remember the first frame time as the start time
                    if (time.getLongValue() == Long.MIN_VALUE) {
                        time.setLongValue(newTime);
                        // The running flag is raised only on the first frame, together with the
                        // start time.
                        owner.animationState.isRunning.setValue(Boolean.TRUE);
                    }

                    // Elapsed time, divided by the scale unless the scale is zero
                    long animTime = newTime - time.getLongValue();
                    if (this.scale != 0f) {
                        // Example: an elapsed time of 1000 with scale 2 becomes 500, rounded to
                        // the nearest long.
                        animTime = FloatRounding.roundToLong(animTime / (double) this.scale);
                    }
                    owner.setPlayTime(animTime);
                    // The second argument tells the owner whether scale is zero, the case in which
                    // elapsed time was passed through unscaled.
                    owner.onPlayTimeChanged(animTime, this.scale == 0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
