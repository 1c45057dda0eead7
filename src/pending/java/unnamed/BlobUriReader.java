/*
 * Reads a URI's content fully into memory through the React Native BlobModule, stores the bytes as
 * a blob and returns both a description map and the raw bytes.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.blob.BlobModule;

import java.io.IOException;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class BlobUriReader implements UriReader {
    public final BlobModule blobModule;

    public BlobUriReader(BlobModule blobModule) {
        this.blobModule = blobModule;
    }

    public final Pair readUri(Uri uri) throws IOException {
        BlobModule module = this.blobModule;
        // The whole content is loaded at once; an IOException from reading propagates to the
        // caller.
        byte[] bytesFromUri = module.getBytesFromUri(uri);
        WritableMap blobProperties = Arguments.createMap();
        // Storing the bytes in the module yields the blobId placed in the map.
        blobProperties.putString("blobId", module.store(bytesFromUri));
        // The blob always covers the full byte array, so offset is 0 and size is its length, for
        // example 1024 for a 1 KiB file.
        blobProperties.putInt("offset", 0);
        blobProperties.putInt("size", bytesFromUri.length);
        blobProperties.putString("type", module.getMimeTypeFromUri(uri));
        blobProperties.putString("name", module.getNameFromUri(uri));
        blobProperties.putDouble("lastModified", module.getLastModifiedFromUri(uri));
        // Returns the map first and the bytes second.
        return TuplesKt.to(blobProperties, bytesFromUri);
    }
}
