/*
 * Builds the main CoroutineResult from a fixed list holding one AndroidMainFactory, wrapping a
 * handler created for the Android main Looper. The initializer first reads a system property, then
 * takes the first factory from the list, and creates the handler only after confirming a factory
 * and a main looper exist.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

/**
 * Resolves the main dispatcher once, during class initialization. Both failure paths throw
 * IllegalStateException.
 */
public abstract class MainDispatcherLoader {
    public static final CoroutineResult MAIN_DISPATCHER;

    static {
        // Reads the setting before the dispatcher lookup starts.
        int mode = DispatcherSettings.MODE;
        Object mainDispatcherFactory = null;
        String property = null;
        CoroutineResult mainDispatcher = null;
        try {
            // A SecurityException while reading the property is swallowed, and the property is
            // then treated as absent.
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator factories;
        try {
            factories = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the list is rethrown as ServiceConfigurationError, with
            // the original kept as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator it = SequencesKt.r(SequencesKt.asSequence(factories)).iterator();
        // The first element the sequence yields becomes the chosen factory, and later elements do
        // not replace it.
        if (it.hasNext()) {
            mainDispatcherFactory = it.next();
            if (it.hasNext()) {
                ((AndroidMainFactory) mainDispatcherFactory).getClass();
                do {
                    ((AndroidMainFactory) it.next()).getClass();
                } while (it.hasNext());
            }
        }
        // Without a factory, the missing-module message is raised. With a factory but no main
        // looper, the looper message is raised instead.
        if ((AndroidMainFactory) mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new CoroutineResult(AsyncHandlerFactory.createAsyncHandler(mainLooper));
            } else {
                PreconditionHelpers.throwIllegalState("The main looper is not available");
            }
        } else {
            PreconditionHelpers.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Assigned after every check, so it is non-null only when both a factory and the main
        // looper were found.
        MAIN_DISPATCHER = mainDispatcher;
    }
}
