/*
 * Combines several MessageInfoFactory instances into one: a message type is supported if any
 * factory in the array supports it, and messageInfoFor delegates to the first supporting factory
 * in array order.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
   /**
    * Must be assigned before either method runs; array order decides which factory wins when
    * several support the same type.
    */
   public MessageInfoFactory[] factories;

   @Override
   public final boolean isSupported(Class messageType) {
      MessageInfoFactory[] factories = this.factories;
      int count = factories.length;

      for(int i = 0; i < count; ++i) {
         if (factories[i].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final MessageInfoSource messageInfoFor(Class messageType) {
      MessageInfoFactory[] factories = this.factories;
      int count = factories.length;

      for(int i = 0; i < count; ++i) {
         MessageInfoFactory factory = factories[i];
         if (factory.isSupported(messageType)) {
            return factory.messageInfoFor(messageType);
         }
      }

      // Reached only when no factory in the array supports the type, which includes an empty
      // array.
      Preconditions2.fail("No factory is available for message type: " + messageType.getName());
      return null;
   }
}
