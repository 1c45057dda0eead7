package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Passes the holder's value to the handler when it has the expected class, otherwise reports the mismatch.
public final class WorkflowEventHandler implements Function1 {
    public final byte kind;
    public final Object logger;
    public final Function2 payload;

    public WorkflowEventHandler(Function2 handler, ErrorReporter2 reporter, byte kind) {
        this.kind = kind;
        this.payload = handler;
        this.logger = reporter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KClass expectedClass;
        Object matched;
        switch (this.kind) {
            case 0: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(ReaderStatusEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("ReaderStatusWorkflow.kt:151", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(EnteringPin.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("OnAccessiblePinPadAudioOutput", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("ShowSecureTouchPinPad", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("onSecureTouchStarted", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("onStandalonePinEntryReady", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("onSecureTouchFeatureEvent", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(ShowingSecureTouchPinPad.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderEmvPaymentWorkflow.kt:440", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(Cancelling.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderEmvPaymentWorkflow.kt:461", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(PinPadEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderEmvPaymentWorkflow.kt:321", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(ShowingSecureTouchPinPad.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderEmvPaymentWorkflow.kt:424", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(SendingTransactionStatusToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:1012", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:1150", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(SendingTransactionStatusToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:998", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:929", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:869", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(WaitingForTmnDataFromLcr.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:892", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentRequest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:667", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentStatus.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:477", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(TmnPaymentStatus.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealCardreaderTmnPaymentWorkflow.kt:486", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateStep.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:402", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateEvent.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:430", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(RequestingManifest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:171", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:200", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:224", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(SendingManifestToServer.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:244", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:268", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:288", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:316", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(RequestingManifest.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:166", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResponseHolder responseHolder = (ResponseHolder) obj;
                expectedClass = Reflection.getOrCreateKotlinClass(FirmwareUpdateResult.class);
                responseHolder.getClass();
                matched = CoreUtils.castIfInstance(expectedClass, responseHolder.value);
                Function2 handler = this.payload;
                if (matched != null) {
                    handler.invoke(responseHolder, matched);
                } else {
                    ((ErrorReporter2) this.logger).getClass();
                    ErrorReporter2.reportMismatch("RealFirmwareUpdateWorkflow.kt:336", expectedClass, responseHolder.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
