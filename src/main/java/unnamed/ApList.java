/*
 * Holds a mutable version number and a final item list that starts empty; the constructor stores
 * the version and iterates the Kotlin metadata extension instances without adding anything to the
 * list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

public final class ApList {
   public int version;
   public final ArrayList items;

   public ApList(int version, String base64Store) {
      this.version = version;
      this.items = new ArrayList(0);
      MetadataExtensions.Companion.getClass();
      Iterable entries = MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
      new ArrayList();

      for (MetadataExtensions part : (Iterable<MetadataExtensions>) entries) {
         part.getClass();
      }
   }
}
