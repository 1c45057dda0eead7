/*
 * Function whose kind picks one of three checks. Kind 0 reads a camera capture result and returns
 * true only when the auto-focus, auto-exposure and auto-white-balance states all meet their lock
 * conditions, and it logs each outcome. Kinds 1 and 2 pass the two flags and an
 * AddPaymentMethodInteractor state to PaymentSheetScreen helpers.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CaptureLockPredicate implements Function1 {
    public final byte kind;
    public final boolean requireAwb;
    public final boolean requireAf;

    /**
     * The first boolean is stored as requireAwb and the last as requireAf, with kind between them;
     * cases 1 and 2 pass them on in that same order.
     */
    public CaptureLockPredicate(boolean z, byte b, boolean z2) {
        this.kind = b;
        this.requireAwb = z;
        this.requireAf = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        boolean z = this.requireAf;
        boolean z2 = this.requireAwb;
        switch (b) {
            case 0: {
                CaptureResultReader captureResultReader = (CaptureResultReader) obj;
                Integer num = (Integer) captureResultReader.get(CaptureResult.CONTROL_AF_MODE);
                boolean z3 = true;
                boolean meetsAfCondition;
                // A missing AF mode fails the AF check outright, while mode 0 passes without
                // looking at the AF state.
                if (num != null) {
                    int afMode = num.intValue();
                    List afModes = AfModes.values;
                    if (afMode != 0) {
                        if (z) {
                            Object afState = captureResultReader.get(CaptureResult.CONTROL_AF_STATE);
                            Collection collection = androidx.camera.camera2.pipe.graph.b.k;
                            // An absent AF state counts as met, so a result without that key does
                            // not block the lock.
                            if (afState != null) {
                                meetsAfCondition = collection.contains(afState);
                            } else {
                                meetsAfCondition = true;
                            }
                        } else if (afMode == 3 || afMode == 4) {
                            // When requireAf is off, only AF modes 3 and 4 must report a state
                            // found in a second set; every other mode passes.
                            meetsAfCondition = CollectionsKt.contains(androidx.camera.camera2.pipe.graph.b.h_2,
                                    captureResultReader.get(CaptureResult.CONTROL_AF_STATE));
                        } else {
                            meetsAfCondition = true;
                        }
                    } else {
                        meetsAfCondition = true;
                    }
                } else {
                    meetsAfCondition = false;
                }
                Integer num2 = (Integer) captureResultReader.get(CaptureResult.CONTROL_AE_MODE);
                boolean meetsAeCondition;
                if (num2 != null) {
                    int aeMode = num2.intValue();
                    List aeModes = AeModes.values;
                    if (aeMode != 0) {
                        Object aeState = captureResultReader.get(CaptureResult.CONTROL_AE_STATE);
                        Collection collection2 = androidx.camera.camera2.pipe.graph.b.l;
                        // AE fails only when a state is present and outside the allowed set. An
                        // absent state or mode 0 passes, while a missing mode fails.
                        if (aeState != null ? !collection2.contains(aeState) : false) {
                            meetsAeCondition = false;
                        } else {
                            meetsAeCondition = true;
                        }
                    } else {
                        meetsAeCondition = true;
                    }
                } else {
                    meetsAeCondition = false;
                }
                Integer num3 = (Integer) captureResultReader.get(CaptureResult.CONTROL_AWB_MODE);
                int awbMode = num3 != null ? num3.intValue() : 0;
                List awbModes = AwbModes.values;
                boolean meetsAwbCondition;
                // A missing AWB mode fails only when requireAwb is set; when it is off, AWB always
                // counts as met.
                if (z2 && num3 == null) {
                    meetsAwbCondition = false;
                } else if (z2 && awbMode != 0) {
                    Object awbState = captureResultReader.get(CaptureResult.CONTROL_AWB_STATE);
                    Collection collection3 = androidx.camera.camera2.pipe.graph.b.m;
                    if (awbState != null) {
                        meetsAwbCondition = collection3.contains(awbState);
                    } else {
                        meetsAwbCondition = true;
                    }
                } else {
                    meetsAwbCondition = true;
                }
                // Logs under the CXCP tag with the formatted frame number and all three outcomes,
                // whatever the result.
                Log.d("CXCP",
                        "lock3AForCapture state " + FrameNumberFormat.format(captureResultReader.captureResult.getFrameNumber())
                        + ": meetsAeCondition = " + meetsAeCondition
                        + ", meetsAfCondition = " + meetsAfCondition + ", meetsAwbCondition = " + meetsAwbCondition);
                // Example: AF and AWB are met, but an AE state is present and outside its set, so
                // the result is false; only three true conditions give true.
                return !meetsAeCondition || !meetsAfCondition || !meetsAwbCondition ? false : z3;
            }
            case 1:
                return PaymentSheetScreen.AddAnotherPaymentMethod.a(z2, z, (AddPaymentMethodInteractor.State) obj);
            default:
                return PaymentSheetScreen.AddFirstPaymentMethod.b(z2, z, (AddPaymentMethodInteractor.State) obj);
        }
    }
}
