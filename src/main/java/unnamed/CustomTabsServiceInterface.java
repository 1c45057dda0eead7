/*
 * Binder interface whose descriptor is built once, at class load, by replacing every dollar sign
 * with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
