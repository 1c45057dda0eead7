/*
 * Looks up the DataStore protobuf ExtensionRegistry class once, at class initialization; the field
 * is null when that class cannot be found.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
   public static final Class extensionRegistryClass;

   static {
      Class registryClass;
      try {
         registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         registryClass = null;
      }

      extensionRegistryClass = registryClass;
   }
}
