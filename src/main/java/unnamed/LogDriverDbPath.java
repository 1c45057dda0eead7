/*
 * Computes once, at construction, the path of log_driver.db inside the app context's files
 * directory.
 */
package unnamed;

import java.io.File;

public final class LogDriverDbPath {
   public final String logDbPath;

   public LogDriverDbPath(AppContext appContext) {
      this.logDbPath = (new File(appContext.getFilesDirectory(), "log_driver.db")).getPath();
   }
}
