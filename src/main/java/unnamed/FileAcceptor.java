/*
 * Single-method callback taking a file, an object and a flag, returning a boolean.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor {
    boolean accept(File file, Object obj, boolean flag);
}
