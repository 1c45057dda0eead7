/*
 * Builds a default LayoutModifier state and a ByteCodec config once at class load, and offers a
 * helper that fills in a callback only where none is set.
 */
package unnamed;

public abstract class DefaultStateHolder {
   public static final LayoutModifier DEFAULT_STATE;
   public static final ByteCodec DEFAULT_CONFIG;

   static {
      Point2 scale = new Point2(FloatX.defaultValue, 0, 0);
      LayoutModifier defaults = LayoutModifier.Default;
      LayoutModifier state = LayoutModifier.copy(defaults, 0L, 0L, null, null, 0L, 0, 0L, Defaults.instance, scale, 15204351);
      DefaultConfigSource provider = new DefaultConfigSource((byte)14);
      DEFAULT_STATE = state;
      DEFAULT_CONFIG = new ByteCodec(provider, (byte)1);
   }

   public static final LayoutModifier withDefaultCallback(LayoutModifier modifier, SharedInstances4 callback) {
      // A modifier whose base already has a callback is returned unchanged; otherwise a copy
      // receives the given one.
      return modifier.base.callback != null ? modifier : LayoutModifier.copy(modifier, 0L, 0L, null, callback, 0L, 0, 0L, null, null, 16777183);
   }
}
