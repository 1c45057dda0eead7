/*
 * Builds one AssetLoader from the given Context, passing false, and keeps it.
 */
package unnamed;

import android.content.Context;

public final class ReaderHolder {

    public final AssetLoader reader;

    public ReaderHolder(final Context ctx) {
        this.reader = new AssetLoader(ctx, false);
    }
}
