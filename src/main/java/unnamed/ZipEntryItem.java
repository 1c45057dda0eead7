/*
 * SoLoader Dso backed by a zip entry: the name comes from the caller, the hash string is the
 * entry's CRC, and an index is kept alongside.
 */
package unnamed;

import com.facebook.soloader.UnpackingSoSource;

import java.util.zip.ZipEntry;

public final class ZipEntryItem extends UnpackingSoSource.Dso implements Comparable {
   public final ZipEntry entry;
   public final int index;

   public ZipEntryItem(String name, ZipEntry entry, int index) {
      super(name, String.valueOf(entry.getCrc()));
      this.entry = entry;
      this.index = index;
   }

   @Override
   public final int compareTo(Object other) {
      // Orders by name only, while equals needs the same entry and index, so two items can compare
      // as 0 yet be unequal.
      return this.name.compareTo(((ZipEntryItem)other).name);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // The exact-class check means an instance of a subclass is never equal to this one.
         if (other != null && ZipEntryItem.class == other.getClass()) {
            ZipEntryItem item = (ZipEntryItem)other;
            result = this.entry.equals(item.entry) && this.index == item.index;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // For example, index 2 adds 62 to the entry's hash; equal items share entry and index, so
      // they share this value.
      return this.entry.hashCode() + this.index * 31;
   }
}
