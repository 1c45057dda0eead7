/*
 * Computes two static environment flags once, at class load; development mode is on only when the
 * io.ktor.development system property reads as true, ignoring case.
 */
package unnamed;

import io.ktor.util.Platform;

/*
 * Facts about the runtime environment.
 */
public abstract class KtorEnvironment {

    public static final boolean isBrowserPlatform = Platform.Jvm == Platform.Browser;
    public static final boolean isDevelopmentMode;

    static {
        String property = System.getProperty("io.ktor.development");
        isDevelopmentMode = property != null && Boolean.parseBoolean(property);
    }
}
