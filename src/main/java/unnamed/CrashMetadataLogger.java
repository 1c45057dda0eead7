/*
 * Declares one method that takes a throwable, its error type and a CrashMetadataSink.
 */
package unnamed;

import com.squareup.crash.CrashMetadata;

public interface CrashMetadataLogger {
  void logCrashMetadata(Throwable throwable, CrashMetadata.ErrorType errorType, CrashMetadataSink crashMetadataSink);
}
