/*
 * Pairs a URL with a test of whether a given Uri matches.
 */
package unnamed;

import android.net.Uri;

public interface UriRule {
    String getUrl();

    boolean matches(Uri uri);
}
