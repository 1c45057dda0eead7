/*
 * Parses a Lottie position property from JSON. parsePosition reads an object in which "k" gives
 * keyframes for one combined value, while "x" and "y" give separately parsed floats; a result from
 * "k" always takes priority. parseKeyframes accepts either an array of keyframes or a single
 * point, and passes DisplayScale.density() to the point parsers.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class AnimatablePositionParser {
    public static final JsonNameOptions jsonNames = JsonNameOptions.of("k", "x", "y");

    public static ChildGroupConfig parseKeyframes(com.airbnb.lottie.parser.moshi.c reader, LottieComposition2 composition) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        // An array is read as keyframes; each element is parsed with a flag saying whether it
        // starts as an object. Anything other than an array becomes one point wrapped in a single
        // Keyframe.
        if (reader.J() == JsonReader$Token.BEGIN_ARRAY) {
            reader.a();
            while (reader.s()) {
                if (reader.J() == JsonReader$Token.BEGIN_OBJECT) {
                    z = true;
                } else {
                    z = false;
                }
                arrayList.add(new ValueKeyframe(composition, KeyframeValueParser.parse(reader, composition, DisplayScale.density(), TypeTaggedHandler.VARIANT_6, z, false)));
            }
            reader.d();
            // sanitizeKeyframes runs only in the array branch, after every element has been read
            // and the array has been closed.
            KeyframeParser.sanitizeKeyframes(arrayList);
        } else {
            arrayList.add(new Keyframe(JsonPointParser.parse(reader, DisplayScale.density())));
        }
        ChildGroupConfig value = new ChildGroupConfig();
        value.keyframes = arrayList;
        return value;
    }

    public static PositionValue parsePosition(com.airbnb.lottie.parser.moshi.c reader, LottieComposition2 composition) {
        ChildGroupConfig animatableSplitDimensionPathValue = null;
        AnimatedFloat x = null;
        AnimatedFloat y = null;
        boolean z = false;
        reader.b();
        while (reader.J() != JsonReader$Token.END_OBJECT) {
            // Y is the index of the matched name in jsonNames: 0 for k, 1 for x, 2 for y. Any
            // other result goes to the c0/j0 branch.
            int Y = reader.Y(jsonNames);
            if (Y == 0) {
                animatableSplitDimensionPathValue = parseKeyframes(reader, composition);
            } else if (Y != 1) {
                if (Y != 2) {
                    reader.c0();
                    reader.j0();
                } else if (reader.J() != JsonReader$Token.STRING) {
                    y = FloatValueParser.parse(reader, composition, true);
                } else {
                    reader.j0();
                    z = true;
                }
            } else if (reader.J() != JsonReader$Token.STRING) {
                x = FloatValueParser.parse(reader, composition, true);
            } else {
                reader.j0();
                z = true;
            }
        }
        reader.p();
        if (z) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // If "k" was present, its result is returned and any x or y values are discarded.
        if (animatableSplitDimensionPathValue != null) {
            return animatableSplitDimensionPathValue;
        }
        return new SplitPositionValue(x, y);
    }
}
