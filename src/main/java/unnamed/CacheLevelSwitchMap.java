/*
 * Builds a table that maps each CacheLevel ordinal to a fixed case number, 1 for FULL_FETCH, 2 for
 * DISK_CACHE and 3 for BITMAP_MEMORY_CACHE, so a switch can branch on these ints.
 */
package unnamed;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

public abstract class CacheLevelSwitchMap {
    public static final int[] $SwitchMap$com$facebook$drawee$controller$AbstractDraweeControllerBuilder$CacheLevel;

    static {
        int[] iArr = new int[AbstractDraweeControllerBuilder.CacheLevel.values().length];
        // Each entry has its own try so that a constant missing from the enum at run time is
        // skipped and the rest still load; any ordinal not set here keeps the int default of 0.
        try {
            iArr[AbstractDraweeControllerBuilder.CacheLevel.FULL_FETCH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AbstractDraweeControllerBuilder.CacheLevel.DISK_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AbstractDraweeControllerBuilder.CacheLevel.BITMAP_MEMORY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$facebook$drawee$controller$AbstractDraweeControllerBuilder$CacheLevel = iArr;
    }
}
