package unnamed;

import java.util.ArrayList;

public final class ApList {
   public int version;
   public final ArrayList items;

   public ApList(int version, String base64Store) {
      this.version = version;
      this.items = new ArrayList(0);
      RegistryItem.Companion.getClass();
      Iterable entries = RegistryItems.all();
      new ArrayList();

      // getClass on a null entry throws a NullPointerException.
      for (RegistryItem part : (Iterable<RegistryItem>) entries) {
         part.getClass();
      }
   }
}
