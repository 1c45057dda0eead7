package unnamed;

import io.reactivex.Observable;

/**
 * Always yields the empty string. set and delete have no effect.
 */
public final class EmptyStringProvider implements AccessibilityPiiSetting<String> {
   @Override
   public final Observable<String> changes() {
      return Observable.just("");
   }

   @Override
   public final void delete() {
   }

   @Override
   public final String get() {
      return "";
   }

   @Override
   public final void set(String value) {
   }
}
