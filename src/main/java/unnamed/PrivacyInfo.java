/*
 * Value type wrapping one replay level; equality, the hash code and the Privacy(replayLevel=...)
 * string all come from that single field.
 */
package unnamed;

import com.datadog.android.rum.model.ViewEvent;

public final class PrivacyInfo {

   public final ViewEvent.ReplayLevel replayLevel;

   public PrivacyInfo(ViewEvent.ReplayLevel replayLevel) {
      // getClass() is called only to throw NullPointerException on a null level, so hashCode never
      // sees null.
      replayLevel.getClass();
      this.replayLevel = replayLevel;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PrivacyInfo)) {
         return false;
      } else {
         PrivacyInfo other = (PrivacyInfo) o;
         return this.replayLevel == other.replayLevel;
      }
   }

   @Override
   public final int hashCode() {
      return this.replayLevel.hashCode();
   }

   @Override
   public final String toString() {
      String level = String.valueOf(this.replayLevel);
      return "Privacy(replayLevel=" + level + ")";
   }
}
