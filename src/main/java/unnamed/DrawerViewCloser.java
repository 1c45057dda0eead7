package unnamed;

import android.view.View;

/** Closes the given drawer view when it is open; returns whether it did. */
public interface DrawerViewCloser {
    boolean closeDrawerIfOpen(View view);
}
