package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatInterpolation extends FloatMapper {
   @Override
   public final float interpolate(float user, Coordinates state, Coordinates spaceState) {
      // Packs (user, half of the source height) into one offset and maps it into the target's space
      float halfHeight = (int) (state.size() & 0xffffffffL) / 2.0F;
      // The low 32 bits of size() give the height, e.g. 100 becomes 50.0. The high 32 bits of the
      // mapped result are read back as the float.
      long x = Float.floatToRawIntBits(user);
      return Float.intBitsToFloat((int) (spaceState.mapPosition(state, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | x << 32) >> 32));
   }

   public FloatInterpolation(Function2 function) {
      super(function);
   }
}
