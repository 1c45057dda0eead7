/*
 * Chooses one DispatcherDelay at class load from the kotlinx.coroutines.main.delay system
 * property. A value that Boolean.parseBoolean reads as true, in any letter case, picks
 * MainDispatcherSource.MAIN_DISPATCHER; anything else picks kotlinx.coroutines.d.j.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class MainDispatcherHolder {
    public static final DispatcherDelay mainDispatcher;

    static {
        int initState = CoroutineInitState.initialized;
        String string2 = null;
        try {
            string2 = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch (SecurityException ignored) {}
        DispatcherDelay coroutineDispatcher;
        if (string2 != null ? !Boolean.parseBoolean(string2) : true) {
            coroutineDispatcher = kotlinx.coroutines.d.j;
        } else {
            // reading the field makes sure Dispatchers is initialised first
            Object dispatchersDefault = Dispatchers.a;
            coroutineDispatcher = MainDispatcherSource.MAIN_DISPATCHER;
        }
        mainDispatcher = coroutineDispatcher;
    }
}
