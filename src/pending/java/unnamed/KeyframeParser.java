/*
 * Parses a Lottie animated property from JSON into a list of keyframes. parseKeyframes reads the
 * property object and collects keyframes from its "k" value through KeyframeValueParser. It then
 * calls sanitizeKeyframes, which links neighboring keyframes and drops an incomplete final one. A
 * string value is treated as an unsupported expression.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframeParser {
  public static final JsonReader.Options KEY_SELECTOR = JsonReader.Options.of("k");

  /**
   * Expects at least one keyframe, because the last element is read at size - 1. Each keyframe's
   * endFrame becomes the next one's startFrame. A missing endValue is taken from the next
   * startValue, and a ValueKeyframe is recomputed after that change. For example, A(start 0) and
   * B(start 10, startValue x, no endValue) give A endFrame 10 and endValue x, and then B is
   * removed.
   */
  public static void sanitizeKeyframes(ArrayList keyframes) {
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      Keyframe keyframe0 = (Keyframe)keyframes.get(i);
      Keyframe keyframe1 = (Keyframe)keyframes.get(i + 1);
      keyframe0.endFrame = keyframe1.startFrame;
      if (keyframe0.endValue == null && keyframe1.startValue != null) {
        keyframe0.endValue = keyframe1.startValue;
        if (keyframe0 instanceof ValueKeyframe) {
          ((ValueKeyframe)keyframe0).recompute();
        }
      }
    }
    Keyframe lastKeyframe = (Keyframe)keyframes.get(size - 1);
    // The final keyframe is removed when either of its values is missing, but never when it is the
    // only keyframe.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }

  public static ArrayList parseKeyframes(com.airbnb.lottie.parser.moshi.a reader, LottieComposition2 composition, float scale, ValueParser valueParser, boolean multiDimensional) {
    var keyframes = new ArrayList();
    // A STRING token here means an expression, so a warning is recorded and an empty list is
    // returned without reading the object.
    if (reader.J() == JsonReader$Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.b();
    while (reader.s()) {
      // Only "k" maps to index 0 of KEY_SELECTOR; every other key goes to the default branch and
      // is skipped.
      switch (reader.Y(KEY_SELECTOR)) {
        case 0 -> {
          if (reader.J() == JsonReader$Token.BEGIN_ARRAY) {
            reader.a();
            if (reader.J() == JsonReader$Token.NUMBER) {
              // For properties in which the static value is an array of numbers.
              keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
            } else {
              // Otherwise each array element is parsed as its own keyframe, with true as the fifth
              // argument.
              while (reader.s()) {
                keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
              }
            }
            reader.d();
          } else {
            // A "k" value that is not an array yields exactly one keyframe, parsed with false as
            // in the numeric-array case.
            keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
          }
        }
        default -> reader.j0();
      }
    }
    reader.p();
    sanitizeKeyframes(keyframes);
    return keyframes;
  }
}
