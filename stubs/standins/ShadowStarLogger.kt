/*
 * Stand-in for the StarIO10 SDK's native library libStarLogger.so, which cannot load on the JVM, wired for
 * every run by src/test/resources/robolectric.properties: the header and each line go to log.txt in the
 * folder given to init.
 */
package standins

import com.starmicronics.starlogger.StarLogger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@Implements(StarLogger::class)
class ShadowStarLogger {
  companion object {
    var file: File? = null
  }

  @Implementation
  fun init(dirPath: String) {
    file = File(dirPath, "log.txt").also { it.parentFile?.mkdirs() }
  }

  @Implementation
  fun log(text: String) {
    file?.appendText(text + "\n")
  }

  @Implementation
  fun setHeader(text: String) {
    file?.appendText(text + "\n")
  }
}
