/*
 * Adapts a two-argument handler into a one-argument function that takes a WorkflowAction.Updater,
 * checks the updater's current state against one class chosen by the kind byte, and then either
 * runs the handler or reports a failed cast. The constructor fixes the handler, the reporter and
 * the kind, so each instance always takes the same branch of invoke. In invoke,
 * CoreUtils.castIfInstance tests the state. A non-null result goes to the handler with the
 * updater; a null result sends a label for that case, the expected class and the raw state to the
 * reporter's defaultOnFailedCast. Both paths return Unit.INSTANCE, and whatever the handler
 * returns is discarded.
 */
package unnamed;

import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.WorkflowAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Passes the holder's value to the handler when it has the expected class, otherwise reports the mismatch.
public final class WorkflowEventHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and every other
     * byte value, including negatives and 29 to 127, falls to the default case. It is final and
     * set only in the constructor, so an instance never changes branch after creation.
     */
    public final byte kind;
    /**
     * Holds the reporter passed to the constructor. The field is typed Object, but the constructor
     * only accepts a StatefulWorkflow.Companion, so the casts in invoke always succeed. If the
     * reporter is null, only the mismatch path fails, with NullPointerException; the match path
     * never reads this field.
     */
    public final Object logger;
    /**
     * Holds the constructor's handler argument, which is called with the updater first and the
     * matched state second. It is read only on the match path, so a null handler throws only once
     * a state of the expected class arrives.
     */
    public final Function2 payload;

    /**
     * The parameter order differs from the field order: handler is stored in payload and reporter
     * in logger. The constructor does no range check on kind, so any byte is accepted, and values
     * outside 0 to 28 silently use the default case.
     */
    public WorkflowEventHandler(Function2 handler, StatefulWorkflow.Companion reporter, byte kind) {
        this.kind = kind;
        this.payload = handler;
        this.logger = reporter;
    }

    /**
     * Every branch repeats the same steps, and only the expected class and the label change. The
     * argument must be a WorkflowAction.Updater or null; any other type makes the cast throw
     * ClassCastException before the state is read.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Assigned once per case and then used twice: for the instance test, and on failure as the
        // class named to the reporter. Because of this, the report always names the exact class
        // that was tested.
        KClass expectedClass;
        // Only the nullness of this value decides the branch. When it is non-null, it is the
        // object the handler receives as its second argument.
        Object matched;
        // Several kinds share one expected class and differ only in the label sent on a mismatch.
        // For example, kinds 2, 3, 4, 5 and 8 all test PinPadEvent, and kinds 25, 26, 27 and the
        // default all test FirmwareUpdateResult.
        switch (this.kind) {
            case 0: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 0 is the only case that expects ReaderStatusEvent. For example, if
                // getState() returns a ReaderStatusEvent, the handler runs with the updater and
                // that state; otherwise the reporter receives this case's label, the
                // ReaderStatusEvent class and the state.
                expectedClass = Reflection.getOrCreateKotlinClass(ReaderStatusEvent.class);
                // The cast above lets a null argument through. Calling getClass() here makes a
                // null argument fail with NullPointerException before getState() is read or the
                // handler is reached.
                responseHolder.getClass();
                // The state is read here for the test and read again in the failure branch. The
                // value passed to the reporter therefore comes from a second getState() call, not
                // from this one.
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                // The handler runs only when the test gives a non-null result. Its return value is
                // dropped, and the reporter is not consulted on this path.
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("ReaderStatusWorkflow.kt:151", expectedClass, responseHolder.getState());
                }
                // Unit.INSTANCE is returned on both paths, so a caller cannot tell from the result
                // whether the handler ran or the mismatch was reported.
                return Unit.INSTANCE;
            }
            // Each case has its own brace block, so the same local names can be declared again in
            // every case without clashing. Each block ends in a return, so no case falls through
            // to the next.
            case 1: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 1 is the only case that expects EnteringPin; a state of any other class is
                // reported with this case's own label.
                expectedClass = Reflection.getOrCreateKotlinClass(EnteringPin.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("OnAccessiblePinPadAudioOutput", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // First of the five kinds that test PinPadEvent. A PinPadEvent state passes the
                // same way in each of them, and only the label sent on a mismatch differs.
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("ShowSecureTouchPinPad", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Same test as kind 2. For example, with a state that is not a PinPadEvent, the
                // reporter receives this case's label, the PinPadEvent class and that state, and
                // the handler is skipped.
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("onSecureTouchStarted", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 4 repeats the PinPadEvent test; only its mismatch label sets it apart from
                // kinds 2, 3, 5 and 8.
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("onStandalonePinEntryReady", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 5 repeats the PinPadEvent test as well, with its own mismatch label.
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("onSecureTouchFeatureEvent", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 6 and 9 both expect ShowingSecureTouchPinPad and differ only in the label
                // sent on a mismatch.
                expectedClass = Reflection.getOrCreateKotlinClass(ShowingSecureTouchPinPad.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderEmvPaymentWorkflow.kt:440", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 7 is the only case that expects Cancelling.
                expectedClass = Reflection.getOrCreateKotlinClass(Cancelling.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderEmvPaymentWorkflow.kt:461", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 8 runs the same PinPadEvent test as kinds 2 through 5 even though it sits
                // apart from them in the switch, so changing that group's behaviour means checking
                // this case too.
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderEmvPaymentWorkflow.kt:321", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Second of the two ShowingSecureTouchPinPad kinds, paired with kind 6.
                expectedClass = Reflection.getOrCreateKotlinClass(ShowingSecureTouchPinPad.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderEmvPaymentWorkflow.kt:424", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 10: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 10 and 12 both expect SendingTransactionStatusToServer, and each reports a
                // mismatch with its own label.
                expectedClass = Reflection.getOrCreateKotlinClass(SendingTransactionStatusToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:1012", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 11: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 11 is the only case that expects TmnPaymentResult.
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:1150", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 12: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Same class test as kind 10; a state of that class reaches the handler unchanged,
                // exactly as it does there.
                expectedClass = Reflection.getOrCreateKotlinClass(SendingTransactionStatusToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:998", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 13, 14 and 15 all expect WaitingForTmnDataFromLcr and differ only in the
                // label given to the reporter.
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:929", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 14: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 14 repeats the WaitingForTmnDataFromLcr test from kind 13.
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:869", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 15: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Last of the three WaitingForTmnDataFromLcr kinds.
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:892", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 16: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 16 is the only case that expects TmnPaymentRequest.
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentRequest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:667", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 17 and 18 both expect TmnPaymentStatus, so the same state object passes or
                // fails identically under either kind.
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentStatus.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:477", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 18 pairs with kind 17 on TmnPaymentStatus and differs only in its label.
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentStatus.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealCardreaderTmnPaymentWorkflow.kt:486", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 19 is the only case that expects FirmwareUpdateStep.
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateStep.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:402", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 20: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 20 is the only case that expects FirmwareUpdateEvent.
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:430", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 21: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 21 and 28 both expect RequestingManifest, although they are far apart in
                // the switch.
                expectedClass = Reflection.getOrCreateKotlinClass(RequestingManifest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:171", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 22: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 22, 23 and 24 all expect SendingManifestToServer.
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:200", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 23: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 23 repeats the SendingManifestToServer test from kind 22.
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:224", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 24: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Last of the three SendingManifestToServer kinds.
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:244", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 25: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kinds 25, 26, 27 and the default case all expect FirmwareUpdateResult, so any
                // unlisted kind behaves like these three apart from its label.
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:268", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 26: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 26 repeats the FirmwareUpdateResult test.
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:288", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 27: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Kind 27 is the last explicit FirmwareUpdateResult kind before the default case.
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:316", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            case 28: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                // Second RequestingManifest kind, paired with kind 21.
                expectedClass = Reflection.getOrCreateKotlinClass(RequestingManifest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:166", expectedClass, responseHolder.getState());
                }
                return Unit.INSTANCE;
            }
            // Catches every kind outside 0 to 28. An out-of-range byte such as 29 or -1 does not
            // raise an error; it runs a FirmwareUpdateResult check.
            default: {
                WorkflowAction.Updater responseHolder = (WorkflowAction.Updater) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.getState());
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((StatefulWorkflow.Companion) this.logger).defaultOnFailedCast("RealFirmwareUpdateWorkflow.kt:336", expectedClass, responseHolder.getState());
                }
                // The switch has no path after it: every case, including this default, returns
                // here.
                return Unit.INSTANCE;
            }
        }
    }
}
