/*
 * Declares one feature flag, whose default value is false, as a shared constant.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DumpHeapOnOomCrashFlag extends FeatureFlag4 {
   /**
    * The flag falls back to its default false whenever its value is stale. The final 16 is passed
    * to the superclass unchanged.
    */
   public static final DumpHeapOnOomCrashFlag DUMP_HEAP_ON_OOM_CRASH = new DumpHeapOnOomCrashFlag("foundation-dump-heap-on-oom-crash", DefaultFlagValueProvider.INSTANCE, false, RevertToDefault.WhenFlagValueStale, 16);

   public DumpHeapOnOomCrashFlag(String name, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
      super(name, provider, defaultValue, revertToDefault, flags);
   }
}
