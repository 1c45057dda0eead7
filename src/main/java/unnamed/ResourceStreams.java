package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import lombok.SneakyThrows;

/**
 * Provides access to InputStreams for resources within the classpath.
 *
 */
public final class ResourceStreams {

    /**
     * Get an InputStream for the given resource name. This looks up the resource through the class loader of this
     * class and returns null if the resource does not exist.
     * <p>
     * The caller <b>must</b> close the InputStream after using it.
     *
     * @param resource the resource to open
     *
     * @return an InputStream connected to the given resource or {@code null} if the resource does not exist.
     *
     * @throws java.io.IOException if an I/O error occurs.
     */
    @SneakyThrows
    public static InputStream openResourceStream(final String resource) {
        final ClassLoader classLoader = ResourceStreams.class.getClassLoader();
        // A null loader means the bootstrap loader, so the system class loader is used instead.
        if (classLoader == null) {
            return ClassLoader.getSystemResourceAsStream(resource);
        }

        final URL url = classLoader.getResource(resource);
        if (url == null) {
            return null;
        }
        final URLConnection connection = url.openConnection();
        // For jar: URLs this keeps the connection off the shared cached JarFile, so closing the
        // stream leaves that file open for other users.
        connection.setUseCaches(false);
        return connection.getInputStream();
    }
}
