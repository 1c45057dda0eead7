/*
 * Builds a static table of transforms between two color spaces, each keyed by packing source and
 * destination ids into one int. It holds the identity transform for BASE and one transform in each
 * direction between BASE and ALTERNATE.
 */
package unnamed;

public abstract class TransitionTable {
   public static final TransitionMap transitions;

   static {
      ColorSpace2 base = ColorSpaceConstants.BASE;
      int identityKey = base.id;
      IdentityColorTransform identity = new IdentityColorTransform(base, base, 1);
      int forwardKey = ColorSpaceConstants.BASE.id;
      ColorSpace2 alternate = ColorSpaceConstants.ALTERNATE;
      int backwardKey = alternate.id;
      ColorTransform forward = new ColorTransform(ColorSpaceConstants.BASE, ColorSpaceConstants.ALTERNATE, 0);
      int baseId = ColorSpaceConstants.BASE.id;
      ColorTransform backward = new ColorTransform(ColorSpaceConstants.ALTERNATE, ColorSpaceConstants.BASE, 0);
      TransitionMap defaults = TransitionMapDefaults.DEFAULT;
      TransitionMap map = new TransitionMap();
      // Key is source id | destination id << 6; with ids 0 and 1, BASE to ALTERNATE gives 0 | 64 =
      // 64. Keys stay distinct only while ids are below 64.
      identityKey |= base.id << 6;
      map.put(identityKey, identity);
      forwardKey |= alternate.id << 6;
      map.put(forwardKey, forward);
      backwardKey |= baseId << 6;
      map.put(backwardKey, backward);
      transitions = map;
   }
}
