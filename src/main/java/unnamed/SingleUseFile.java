/*
 * Wraps a file so that getFile hands it out once. After that the consumed flag is set, and later
 * calls return null.
 */
package unnamed;

import java.io.File;

public final class SingleUseFile extends FileHolder {
    public boolean consumed;

    public SingleUseFile(File file) {
        super(file);
    }

    @Override
    public final File getFile() {
        if (this.consumed) {
            return null;
        } else {
            this.consumed = true;
            return this.file;
        }
    }
}
