/*
 * Implements ResourceManager by holding an Android Resources instance given at construction.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourcesProviderImpl implements ResourceManager {
    public final Resources resources;

    public ResourcesProviderImpl(Resources resources) {
        this.resources = resources;
    }

}
