package standins;

import android.content.Context;

import com.squareup.ms.Ms;
import com.squareup.ms.NativeAppFunctionStatusListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Minesweeper's native library (the SDK's security checks, libms), which can't load on
 * the JVM: the native methods of com.squareup.ms.Ms that the app calls do nothing. The checks never
 * call back, so Ms stays STARTING and no ticket comes (wired for every run: robolectric.properties lists it and instruments com.squareup.ms.Ms).
 */
@Implements(Ms.class)
public class ShadowMs {
    @Implementation protected static void ms_configure(Ms host) {}
    @Implementation protected static int ms_init(Ms minesweeper, Context context) { return 0; }
    @Implementation protected static void ms_update_ticket_async() {}
    @Implementation protected static void ms_disabled_status_add_listener(NativeAppFunctionStatusListener listener) {}
    @Implementation protected static void ms_disabled_status_remove_listener(NativeAppFunctionStatusListener listener) {}
}
