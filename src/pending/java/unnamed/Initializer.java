/*
 * Contract for a component that is initialized with a Context and reports an initial screen.
 */
package unnamed;

import android.content.Context;

public interface Initializer {
    NetworkInfo2 getInitialScreen();

    void initialize(Context context);
}
