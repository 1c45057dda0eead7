package unnamed

import java.io.File
import java.io.IOException

/** Directory helpers. Written from its callers (the payments SDK's logged-in module). */
object DirectoryUtils {
  /** Makes [directory] and its missing parents; fails when it can't be made. */
  @JvmStatic
  fun ensureDirectoryExists(directory: File) {
    if (!directory.mkdirs() && !directory.isDirectory) throw IOException("Could not create $directory")
  }
}
