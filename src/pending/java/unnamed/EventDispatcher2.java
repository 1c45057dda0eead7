/*
 * Acts as a one-argument function that takes a RenderBuilder and checks whether its payload is an
 * instance of the class chosen by kind. If it is, the function calls handler with the event and
 * the cast payload. If it is not, it calls ErrorReporter2.report with a tag string for that case,
 * the expected class and the raw payload. The kind byte is fixed at construction and selects one
 * of 30 branches. Kinds 0 to 28 each have their own case, and every other byte goes to default.
 * Every branch returns Unit.INSTANCE, so callers cannot tell whether the handler ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EventDispatcher2 implements Function1 {
   /**
    * Selects the branch in invoke. Values 0 to 28 have cases, and any other value, negative bytes
    * included, takes the default branch.
    */
   public final byte kind;
   /**
    * Called with the event first and the cast payload second, and only when the payload matches
    * the branch's class. Its return value is discarded.
    */
   public final Function2 handler;
   public final Object logger;

   /**
    * The constructor does not check kind, so any value outside 0 to 28 selects the
    * PendingUpdateAction branch.
    */
   public EventDispatcher2(Function2 handler, ErrorReporter2 logger, byte kind) {
      this.kind = kind;
      this.handler = handler;
      this.logger = logger;
   }

   @Override
   public final Object invoke(Object input) {
      // The locals are declared once outside the switch and reassigned in each branch. No branch
      // reads a value left by another.
      Unit result;
      RenderBuilder event;
      Object value;
      KClass type;
      Object payload;
      switch (kind) {
         // Kind 0 expects BleConnectionStateEvent. Kind 2 makes the same check and differs only in
         // its report tag.
         case 0:
            event = (RenderBuilder)input;
            // Every branch follows the same pattern: castIfInstance receives the Kotlin class and
            // the payload. A non-null result goes to handler with the event, and a null result
            // leads to a report with the same class and the raw payload.
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(BleConnectionStateEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(BleConnectionStateEvent.class);
               payload = event.payload;
               ErrorReporter2.report("BleConnector.kt:409", type, payload);
            }

            // The result is Unit.INSTANCE whether the handler ran or a mismatch was reported.
            result = Unit.INSTANCE;
            break;
         // Kind 1 expects BleConnectorEvent and is the only branch that tests this class.
         case 1:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(BleConnectorEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(BleConnectorEvent.class);
               payload = event.payload;
               ErrorReporter2.report("BleConnector.kt:351", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 2 repeats the kind 0 check. In a report, only the tag string tells its mismatches
         // apart from those of kind 0.
         case 2:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(BleConnectionStateEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(BleConnectionStateEvent.class);
               payload = event.payload;
               ErrorReporter2.report("BleConnector.kt:367", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 3 expects SmartReaderInitialized.
         case 3:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(SmartReaderInitialized.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(SmartReaderInitialized.class);
               payload = event.payload;
               ErrorReporter2.report("DipSlotFeatureFlagChanged", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kinds 4, 5 and 6 all expect ReaderReadyEvent. Each passes a different tag, so a report
         // shows which of the three dispatchers received the wrong payload.
         case 4:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class);
               payload = event.payload;
               ErrorReporter2.report("smartReady", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 5 makes the same ReaderReadyEvent check as kind 4, with its own tag.
         case 5:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class);
               payload = event.payload;
               ErrorReporter2.report("magstripeReady", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 6 is the third ReaderReadyEvent branch and differs from kinds 4 and 5 only in its
         // tag.
         case 6:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(ReaderReadyEvent.class);
               payload = event.payload;
               ErrorReporter2.report("lcrFailed_init", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kinds 7 and 8 both expect SourceMarker and differ only in the tag passed on a mismatch.
         case 7:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(SourceMarker.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(SourceMarker.class);
               payload = event.payload;
               ErrorReporter2.report("handleOobRequestAction", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 8 checks for SourceMarker as the second of the pair that begins with kind 7.
         case 8:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(SourceMarker.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(SourceMarker.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:693", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 9 expects InEmvPayment, as kind 17 does. What happens to a matching payload
         // depends only on the handler given at construction.
         case 9:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(InEmvPayment.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(InEmvPayment.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:998", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kinds 10, 11 and 12 share the InteractionEvent check. Which handler runs depends only
         // on the kind the dispatcher was built with.
         case 10:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(InteractionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(InteractionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:1077", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 11 is the second of the three InteractionEvent branches and has its own tag.
         case 11:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(InteractionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(InteractionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:315", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 12 is the last of the three InteractionEvent branches.
         case 12:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(InteractionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(InteractionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:323", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kinds 13, 14 and 15 all expect PaymentActionEvent and report mismatches under different
         // tags.
         case 13:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(PaymentActionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(PaymentActionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:383", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 14 checks for PaymentActionEvent with its own tag.
         case 14:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(PaymentActionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(PaymentActionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("CancelAction", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 15 is the third PaymentActionEvent branch of the group.
         case 15:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(PaymentActionEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(PaymentActionEvent.class);
               payload = event.payload;
               ErrorReporter2.report("StartPaymentAction", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 16 expects Idle3 and is the only branch that tests this class.
         case 16:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(Idle3.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(Idle3.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:223", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 17 makes the same InEmvPayment check as kind 9, with a separate tag.
         case 17:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(InEmvPayment.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(InEmvPayment.class);
               payload = event.payload;
               ErrorReporter2.report("InteractionWorkflow.kt:263", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 18 expects ConnectRpcSuccessEvent.
         case 18:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(ConnectRpcSuccessEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(ConnectRpcSuccessEvent.class);
               payload = event.payload;
               ErrorReporter2.report("OnConnectRpcSuccess", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 19 expects LcrInitEvent.
         case 19:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrInitEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrInitEvent.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:561", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 20 expects LcrInitStepEvent.
         case 20:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrInitStepEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrInitStepEvent.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:583", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 21 expects SetReaderFeatureFlags.
         case 21:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(SetReaderFeatureFlags.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(SetReaderFeatureFlags.class);
               payload = event.payload;
               ErrorReporter2.report("waitingForTamperStatus", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kinds 22 and 23 both expect WaitingForTamperStatus and are separated only by their
         // tags.
         case 22:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(WaitingForTamperStatus.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(WaitingForTamperStatus.class);
               payload = event.payload;
               ErrorReporter2.report("waitingForTamperStatus_ready", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 23 checks for WaitingForTamperStatus as the second of the pair.
         case 23:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(WaitingForTamperStatus.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(WaitingForTamperStatus.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:726", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 24 expects LcrFlowEvent.
         case 24:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrFlowEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrFlowEvent.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:750", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 25 expects LcrFlowStepEvent.
         case 25:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrFlowStepEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrFlowStepEvent.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:807", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 26 expects LcrInitRetryEvent.
         case 26:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrInitRetryEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrInitRetryEvent.class);
               payload = event.payload;
               ErrorReporter2.report("LcrInitializationWorkflow.kt:418", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 27 expects LcrFlagsEvent.
         case 27:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(LcrFlagsEvent.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(LcrFlagsEvent.class);
               payload = event.payload;
               ErrorReporter2.report("lcr flags set", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Kind 28 expects PreferredTimeChanged and is the highest kind with its own case.
         case 28:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(PreferredTimeChanged.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(PreferredTimeChanged.class);
               payload = event.payload;
               ErrorReporter2.report("preferred-time-sent", type, payload);
            }

            result = Unit.INSTANCE;
            break;
         // Any kind other than 0 to 28 lands here and expects PendingUpdateAction. For example,
         // kind 29 and kind -1 both take this branch.
         default:
            event = (RenderBuilder)input;
            value = CoreUtils.castIfInstance(Reflection.getOrCreateKotlinClass(PendingUpdateAction.class), event.payload);
            if (value != null) {
               handler.invoke(event, value);
            } else {
               type = Reflection.getOrCreateKotlinClass(PendingUpdateAction.class);
               payload = event.payload;
               ErrorReporter2.report("pending-update-response", type, payload);
            }

            result = Unit.INSTANCE;
      }

      return result;
   }
}
