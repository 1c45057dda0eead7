/*
 * Wraps a FileOutputSettings, storing it in both fields; equality, hashing and the text form all
 * come from that settings object.
 */
package unnamed;

public final class FileOutputOptionsWrapper {
    public final FileOutputSettings options;
    public final FileOutputSettings internalOptions;

    public FileOutputOptionsWrapper(FileOutputSettings options) {
        this.options = options;
        // Both fields point to the same object, so equals, which compares internalOptions, gives
        // the same result as comparing options.
        this.internalOptions = options;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof FileOutputOptionsWrapper)) {
            return false;
        }
        FileOutputSettings other = ((FileOutputOptionsWrapper) p0).internalOptions;
        // Two wrappers are equal whenever their settings are equal, even when they are distinct
        // wrapper objects.
        return this.internalOptions.equals(other);
    }

    @Override
    public final int hashCode() {
        return internalOptions.hashCode();
    }

    // reports the public class name instead of the internal one
    @Override
    public final String toString() {
        // Only the first occurrence is replaced; for example "FileOutputOptionsInternal{...}"
        // becomes "FileOutputOptions{...}".
        return internalOptions.toString().replaceFirst("FileOutputOptionsInternal", "FileOutputOptions");
    }
}
