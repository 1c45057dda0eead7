/*
 * Stand-in for the system print dialog, wired for every run by src/test/resources/robolectric.properties:
 * keeps the job name and document adapter handed to it; the user's answer (print or cancel) is the
 * caller's to give through the adapter.
 */
package standins

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PrintManager::class)
class RecordingPrintManager {
  @Implementation
  fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
    jobs += printJobName to documentAdapter
    return null
  }

  companion object {
    val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
  }
}
