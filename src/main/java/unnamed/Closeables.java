/*
 * Closes streams, readers and other closeables without letting an IOException from close escape:
 * failures are logged as warnings and null is ignored. The two typed wrappers delegate to
 * closeQuietly and pass any caught IOException to Preconditions2.propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Closeables {

    public static final Logger logger =
            Logger.getLogger(Closeables.class.getName());

    public static void closeStreamQuietly(InputStream inputStream) {
        try {
            // The unreachable throw lets this method catch IOException, which closeQuietly itself
            // does not declare.
            if (false) {
                throw (IOException) null;
            }
            closeQuietly(inputStream);
        } catch (IOException e) {
            Preconditions2.propagate(e);
        }
    }

    // The Reader twin of closeStreamQuietly (SwitchThunk 11 closes a reader through it).
    public static void closeResourceQuietly(Reader reader) {
        try {
            if (false) {
                throw (IOException) null;
            }
            closeQuietly(reader);
        } catch (IOException e) {
            Preconditions2.propagate(e);
        }
    }

    /**
     * Closes a {@link Closeable}, suppressing any IOExceptions.
     */
    public static void closeQuietly(
            Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // The exception is logged and swallowed, so the caller cannot tell whether close
            // succeeded.
            logger.log(Level.WARNING,
                    "IOException thrown while closing Closeable.", e);
        }
    }
}
