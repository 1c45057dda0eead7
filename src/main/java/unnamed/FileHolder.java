/*
 * Holds a File given at construction, rejecting null with a NullPointerException; what getFile
 * returns is left to subclasses.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
   public final File file;

   public FileHolder(File file) {
      file.getClass();
      this.file = file;
   }

   public abstract File getFile();
}
