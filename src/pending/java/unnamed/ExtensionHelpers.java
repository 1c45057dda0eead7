/*
 * Extension handling for messages that report no extensions. Only throwIfPresent can return
 * normally; the other helpers always throw.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionHelpers {
   public boolean hasExtension(ProtoMessage message) {
      return false;
   }

   public void throwIfPresent(ExtensionRegistry registry, ProtoMessage message, int fieldNumber) {
      // The lookup key pairs the field number with the message, and finding an existing entry
      // reports a duplicate.
      if (registry.extensions.get(new IdentityKey2(fieldNumber, message)) != null) {
         Preconditions2.reportDuplicate();
      }
   }

   public void mergeEntry(AppContextHolder target, Map.Entry entry) {
      // A null key throws NullPointerException here, before the ClassCastException is reached.
      entry.getKey().getClass();
      throw new ClassCastException();
   }

   public int checkEntry(Map.Entry entry) {
      entry.getKey().getClass();
      throw new ClassCastException();
   }

   public ExtensionSet failWith(Object object) {
      throw ProtoHelpers.classCastError(object);
   }

   public ExtensionSet failNull(Object object) {
      ProtoHelpers.throwIfNotNull(object);
      throw null;
   }

   public void requireNull(Object object) {
      ProtoHelpers.throwIfNotNull(object);
      throw null;
   }
}
