package unnamed;

import android.content.Context;

/**
 * Holds an Android context that can be read and replaced.
 */
public interface ContextHolder2 {

    Context getContext();

    /**
     * Replaces the held context; later getContext calls are meant to see it.
     */
    void setContext(Context context);
}
