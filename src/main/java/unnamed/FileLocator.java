/*
 * Declares lookups for a directory, a files directory, the entries and their names, plus resolving
 * a given file.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileLocator {
    File resolveFile(File file);

    List getFileList();

    List getFileNames();

    File getDirectory();

    File getFilesDir();

}
