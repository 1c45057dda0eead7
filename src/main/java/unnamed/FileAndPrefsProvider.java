/*
 * Supplies the files directory, cache directory and named shared preferences for AppContext from
 * one of two sources chosen by kind. Kind 0 treats source as another FileAndPrefsProvider and
 * forwards the call to it. Any other kind casts source to Application and asks it through its own
 * AppContext methods when it implements AppContext, or otherwise through the standard Context
 * methods.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class FileAndPrefsProvider implements AppContext {
    /**
     * A wrong pairing of kind and source fails with ClassCastException at the first call, not in
     * the constructor.
     */
    public final byte kind;
    public final Object source;

    public FileAndPrefsProvider(byte kind, Object source) {
        this.kind = kind;
        this.source = source;

    }

    @Override
    public final File getFilesDirectory() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((FileAndPrefsProvider) obj).getFilesDirectory();
            default:
                Context context = (Application) obj;
                if (context instanceof AppContext) {
                    return ((AppContext) context).getFilesDirectory();
                } else {
                    return context.getFilesDir();
                }
        }
    }

    @Override
    public final File cacheDir() {
        switch (this.kind) {
            case 0:
                return ((FileAndPrefsProvider) this.source).cacheDir();
            default:
                Context context = (Application) this.source;
                return context instanceof AppContext ? ((AppContext) context).cacheDir() : context.getCacheDir();
        }
    }

    @Override
    public final SharedPreferences getPreferences(String name) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return ((FileAndPrefsProvider) obj).getPreferences(name);
            default:
                Context context = (Application) obj;
                if (context instanceof AppContext) {
                    return ((AppContext) context).getPreferences(name);
                } else {
                    // Mode 0 is Context.MODE_PRIVATE.
                    return context.getSharedPreferences(name, 0);
                }
        }
    }
}
