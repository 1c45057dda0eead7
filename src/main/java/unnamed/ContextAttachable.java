/*
 * Interface that takes an Android Context through attach and builds a SystemInfo through create.
 */
package unnamed;

import android.content.Context;

public interface ContextAttachable {
    void attach(Context context);

    SystemInfo create();
}
