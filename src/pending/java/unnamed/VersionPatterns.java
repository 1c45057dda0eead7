/*
 * Defines two regexes: one for lowercase hyphen-ended words followed by v and digits, such as
 * cache-v3, and one with pending- before the v, such as cache-pending-v3. The constructor only
 * forwards to FileStoreBase.
 */
package unnamed;

import kotlin.text.Regex;

public final class VersionPatterns extends FileStoreBase {
   public static final Regex VERSION_PATTERN;
   public static final Regex PENDING_VERSION_PATTERN;

   static {
      VERSION_PATTERN = new Regex("([a-z]+-)+v[0-9]+");
      PENDING_VERSION_PATTERN = new Regex("([a-z]+-)+pending-v[0-9]+");
   }

   public VersionPatterns(FileStoreConfig config, FileLocator primaryLocator, FileLocator secondaryLocator, VariantWrapper variant, BackPressuredExecutor executor, Scheduler5 scheduler) {
      super(config, primaryLocator, secondaryLocator, variant, executor, scheduler);
   }
}
