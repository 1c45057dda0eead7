/*
 * Accepts only files whose whole name parses as a Long, such as "12345" but not "12345.tmp"; a
 * null file is rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class NumericFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        if (file == null) {
            return false;
        }
        return StringsKt.toLongOrNull(file.getName()) != null;
    }
}
