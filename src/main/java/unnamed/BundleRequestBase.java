package unnamed;

import android.os.Bundle;

/**
 * A request named by its type, with its data in a bundle; variant picks the kind.
 */
public abstract class BundleRequestBase {
    public final String name;
    public final Bundle bundle;
    public final byte variant;

    public BundleRequestBase(String name, Bundle bundle, byte variant) {
        this.name = name;
        this.bundle = bundle;
        this.variant = variant;
    }
}
