package unnamed;

import com.google.gson.Gson;

/**
 * The app's shared Gson, as the Dagger factories read it from a static field (they name it
 * GsonHolder, GsonProvider and GsonProviderAlt): the register's Gson, built as GsonBuilderFactory
 * starts it. Written from those callers.
 */
public final class GsonHolder {
    public static final Gson gson = GsonBuilderFactory.INSTANCE.createBuilder().create();

    private GsonHolder() {
    }
}
