/*
 * Adds crash metadata to the APP tab of a sink. The variant byte picks between logging a fixed
 * version string and logging current heap usage.
 */
package unnamed;

import com.squareup.crash.CrashMetadata;

public final class CrashMetadataLogger2 implements CrashMetadataLogger {
    public final byte variant;

    public CrashMetadataLogger2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void logCrashMetadata(Throwable error, CrashMetadata.ErrorType errorType, CrashMetadataSink crashMetadataSink) {
        switch (this.variant) {
            case 0:
                // The sink must really be a TaggedHolder2, or this cast throws ClassCastException.
                TaggedHolder2 taggedHolder2 = (TaggedHolder2) crashMetadataSink;
                taggedHolder2.logTabEvent(CrashMetadata.Tab.APP, "lcrVersion", "1.566.1");
                return;
            default:
                Runtime runtime = Runtime.getRuntime();
                long maxMemory = runtime.maxMemory();
                long usedMemory = runtime.totalMemory() - runtime.freeMemory();
                // Percent of the maximum heap in use, truncated: for example, 450 MB used of a 512
                // MB maximum gives 45000 / 512 = 87.
                long heapUsagePercent = usedMemory * 100 / maxMemory;
                CrashMetadata.Tab tab = CrashMetadata.Tab.APP;
                String usage = String.valueOf(heapUsagePercent);
                TaggedHolder2 holder = (TaggedHolder2) crashMetadataSink;
                holder.logTabEvent(tab, "heap_usage_percent", usage);
                // Logged as "true" once usage reaches 90 percent.
                holder.logTabEvent(tab, "high_heap", String.valueOf(heapUsagePercent >= 90));
                return;
        }
    }
}
