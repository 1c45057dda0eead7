/*
 * Serves WebView requests from app assets. resolve walks the mounts in list order, and the first
 * whose path prefix matches an https request for pay.stripe.com handles it. The prefix is
 * stripped, a leading slash is dropped, and the rest is opened from the asset manager, with .svgz
 * files decompressed through GZIP. A failure to open returns a response with all-null fields
 * instead of trying later mounts, and null means no mount matched.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

public final class WebViewAssetResolver {
    public final ArrayList<PathMount> handlers;

    public WebViewAssetResolver(ArrayList<PathMount> arrayList) {
        this.handlers = arrayList;
    }

    public final WebResourceResponse resolve(Uri uri) {
        for (PathMount mount : this.handlers) {
            String path = mount.path;
            ReaderHolder readerHolder;
            // Only https requests for the expected host and path prefix are served.
            if (uri.getScheme().equals("http") || !uri.getScheme().equals("http") && !uri.getScheme().equals("https")
                    || !uri.getAuthority().equals("pay.stripe.com") || !uri.getPath().startsWith(path)) {
                readerHolder = null;
            } else {
                readerHolder = mount.handler;
            }
            if (readerHolder == null) {
                continue;
            }
            // replaceFirst treats the mount path as a regular expression. With mount path
            // "/assets/", "/assets/img/a.svgz" becomes "img/a.svgz".
            String replaceFirst = uri.getPath().replaceFirst(path, "");
            try {
                AssetSource assets = readerHolder.assets;
                String assetPath;
                // The length check leaves a lone "/" unchanged rather than turning it into an
                // empty asset path.
                if (replaceFirst.length() > 1 && replaceFirst.charAt(0) == '/') {
                    assetPath = replaceFirst.substring(1);
                } else {
                    assetPath = replaceFirst;
                }
                InputStream stream = assets.context.getAssets().open(assetPath, AssetManager.ACCESS_STREAMING);
                // GZIPInputStream reads the gzip header on construction, so a bad header throws
                // IOException here and is handled by the catch below.
                InputStream content = assetPath.endsWith(".svgz") ? new GZIPInputStream(stream) : stream;
                // The MIME type is guessed from the path before its leading slash was removed.
                String mimeType = AssetSource.guessMimeType(replaceFirst);
                return new WebResourceResponse(mimeType, null, content);
            } catch (IOException e) {
                Log.e("WebViewAssetLoader", "Error opening asset path: " + replaceFirst, e);
                return new WebResourceResponse(null, null, null);
            }
        }
        return null;
    }
}
