/*
 * Function0 whose invoke() returns one value chosen by id, mostly by calling a static factory on
 * one of the imported UI and model classes. Ids without their own case, such as 1, 3, 4, 13, 26,
 * 27 or any negative byte, fall to the default branch. Two ids do work of their own: 11 checks the
 * tracer tag, and 12 runs and then empties the pending frame callbacks of FrameCallbackScheduler.
 * invoke() keeps no result of its own, so each call repeats the lookup or the work.
 */
package unnamed;

import com.stripe.android.financialconnections.features.common.ComposableSingletons$ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ComposableSingletons$LoadingContentKt;
import com.stripe.android.financialconnections.features.exit.ComposableSingletons$ExitModalKt;
import com.stripe.android.financialconnections.model.CashBalance;
import com.stripe.android.financialconnections.ui.components.ComposableSingletons$TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.ComposableSingletons$LayoutKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.ComposableSingletons$PollingScreenKt;
import com.stripe.android.ui.core.cardscan.CardScanEventsReporterKt;
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncherKt;
import com.stripe.android.ui.core.cardscan.CardScanStripeLauncher;
import com.stripe.android.ui.core.elements.Capitalization;
import com.stripe.android.ui.core.elements.events.CardBrandDisallowedReporterKt;
import com.stripe.android.ui.core.elements.events.CardNumberCompletedEventReporterKt;
import com.stripe.android.view.CardNumberEditText;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class LazyInstanceSupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final byte id;

    public LazyInstanceSupplier(byte b) {
        this.id = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Case 0 creates a fresh DefaultInstance on each call.
                return new DefaultInstance();
            case 2:
                return CardBrandDisallowedReporterKt.a();
            case 5:
                return CardScanEventsReporterKt.b();
            case 6:
                return CardScanEventsReporterKt.a();
            case 7:
                return CardScanGoogleLauncherKt.a();
            case 8:
                return CardScanStripeLauncher.a();
            case 9:
                return CardScanStripeLauncher.Companion.b();
            case 10:
                return CashBalance.a();
            case 11:
                // Starts false, so a disabled registry or a null tag yields false without calling
                // contains. The match is case-sensitive because ignoreCase is false.
                boolean isFrameReceiver = false;
                if (TracerRegistry.enabled) {
                    // Both reads of TracerRegistry.tag come after the main-thread assertion, and
                    // the assertion does not run at all when tracing is disabled.
                    MainThreadRunner.assertMainThread();
                    if (TracerRegistry.tag != null) {
                        MainThreadRunner.assertMainThread();
                        String str = TracerRegistry.tag;
                        str.getClass();
                        isFrameReceiver = StringsKt.contains(str, "android.view.Choreographer$FrameDisplayEventReceiver", false);
                    }
                }
                return Boolean.valueOf(isFrameReceiver);
            case 12:
                ArrayList arrayList = FrameCallbackScheduler.INSTANCE.getPendingCallbacks();
                Duration.Companion companion = Duration.Companion;
                // One timestamp from System.nanoTime() is taken before the loop, so every listener
                // in this pass receives the same Duration value.
                long now = DurationKt.toDuration(System.nanoTime(), DurationUnit.NANOSECONDS);
                try {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        FrameListener frameListener = (FrameListener) it.next();
                        // An AbstractMethodError from doFrame is rethrown as a RuntimeException
                        // that names the listener and FrameListener and keeps the original error
                        // as its cause.
                        try {
                            frameListener.doFrame(now);
                        } catch (AbstractMethodError e) {
                            throw new RuntimeException("Lambda " + frameListener + " does not implement " + String.valueOf(FrameListener.class) + ", try declaring it with " + Reflection.getOrCreateKotlinClass(FrameListener.class).getSimpleName() + " { }", e);
                        }
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Because of the finally, the list returned by getPendingCallbacks() ends
                    // empty on both the normal and the failing path. Listeners after a failing one
                    // are not called.
                    arrayList.clear();
                }
            case 14:
                return ComposableSingletons$ErrorContentKt.b();
            case 15:
                return ComposableSingletons$ErrorContentKt.f();
            case 16:
                return ComposableSingletons$ErrorContentKt.g();
            case 17:
                return ComposableSingletons$ErrorContentKt.h();
            case 18:
                return ComposableSingletons$ExitModalKt.f();
            case 19:
                return ComposableSingletons$ExitModalKt.c();
            case 20:
                return ComposableSingletons$LayoutKt.h();
            case 21:
                return ComposableSingletons$LayoutKt.c();
            case 22:
                return ComposableSingletons$LayoutKt.k();
            case 23:
                return ComposableSingletons$LoadingContentKt.b();
            case 24:
                return ComposableSingletons$LoadingContentKt.l();
            case 25:
                return ComposableSingletons$LoadingContentKt.p();
            case 28:
                return ComposableSingletons$TopAppBarKt.b();
            default:
                return ComposableSingletons$TopAppBarKt.f();
        }
    }
}
