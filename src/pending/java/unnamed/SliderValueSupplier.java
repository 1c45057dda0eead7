/*
 * Function0 that computes one of four values from a d instance, chosen by kind. Kinds 0 and 1
 * return k's value when it is non-null. Otherwise they use the offset from i.h() and g's current
 * value: kind 0 passes both to c, and kind 1 searches anchors on the side where the offset lies.
 * Kind 2 returns e(), and any other kind pairs e() with h's value.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class SliderValueSupplier implements Function0 {

    public final byte kind;
    public final androidx.compose.material.d state;

    public SliderValueSupplier(androidx.compose.material.d state, byte kind)
    {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        androidx.compose.material.d state = this.state;
        switch (kind) {
        case 0:
            {
                // A non-null k value takes priority and skips all offset handling.
                Object value = state.k.getValue();
                if (value == null)
                {
                    float offset = state.i.h();
                    // With a NaN offset, g's current value is returned unchanged.
                    boolean isNaN = Float.isNaN(offset);
                    MutableStateFlow2 current = state.g;
                    if (!isNaN)
                    {
                        value = state.c(offset, 0.0F, current.getValue());
                    } else
                    {
                        value = current.getValue();
                    }
                }
                return value;
            }

        case 1:
            {
                Object value = state.k.getValue();
                if (value == null)
                {
                    float offset = state.i.h();
                    boolean isNaN = Float.isNaN(offset);
                    MutableStateFlow2 current = state.g;
                    if (!isNaN)
                    {
                        Object currentValue = current.getValue();
                        // e() must return an AnchorMap for this kind, or the cast throws.
                        AnchorMap anchors = (AnchorMap) state.e();
                        float position = anchors.positionOf(currentValue);
                        // When the current value already sits at the offset, or has no position,
                        // the current value is returned.
                        if (position != offset && !Float.isNaN(position))
                        {
                            // Example: with the current value at 100 and an offset of 140,
                            // closestValue is queried with true; an offset of 60 queries it with
                            // false.
                            if (position < offset)
                            {
                                value = anchors.closestValue(offset, true);
                                // A null search result falls through to the current value.
                                if (value != null)
                                {
                                    return value;
                                }
                            } else
                            {
                                value = anchors.closestValue(offset, false);
                                if (value != null)
                                {
                                    return value;
                                }
                            }
                        }
                        value = currentValue;
                    } else
                    {
                        value = current.getValue();
                    }
                }
                return value;
            }

        case 2:
            return state.e();

        default:
            // Builds a Kotlin Pair with e() first and h's value second.
            return TuplesKt.to(state.e(), state.h.getValue());
        }
    }
}
