package unnamed;

/**
 * Always yields the empty string. set and reset have no effect.
 */
public final class EmptyStringProvider implements AccessibilityPiiSetting {
   @Override
   public final MessageHub observe() {
      return MessageHub.of("");
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Object get() {
      return "";
   }

   @Override
   public final void set(Object value) {
   }
}
