/*
 * Declares two callbacks on a batch file: one takes a removal reason and an error count, the other
 * takes closed-batch metadata.
 */
package unnamed;

import java.io.File;

public interface FileOperations {

  void writeFile(File batchFile, final com.datadog.android.core.internal.metrics.RemovalReason batch, int currentErrorCount);

  void readFile(File batchFile, BatchClosedMetadata closedMetadata);
}
