/*
 * Drives an EMV payment on one card reader as a stateful workflow with Unit input and Unit
 * rendering. initialState looks up the reader named by readerFactory in the current readers state
 * and starts in AwaitingReader. render picks by the state's class which workers run, and each of
 * its four handled states includes one worker on the readers observable. A connected state listens
 * to the reader's payment, secure session, secure touch and ECR messages and to EmvInput sent
 * through the action forwarder. The pin pad state listens to the secure touch result relay, and
 * Cancelling only to payment messages. Nothing is snapshotted, so the state is always rebuilt by
 * initialState.
 */
package com.squareup.cdx.payment;

import com.squareup.cardreader.EcrFeatureOutput;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.SecureSessionFeatureOutput;
import com.squareup.cardreader.SecureTouchFeatureOutput;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.ConnectedReader;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.StateLogger;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.workflow1.BaseRenderContext;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.WorkflowAction;
import com.squareup.workflow1.Workflows;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.AnalyticsContext;
import unnamed.AwaitingReader;
import unnamed.Cancelling;
import unnamed.CardReaderActionSink;
import unnamed.CardReaderState;
import unnamed.CardreadersState;
import unnamed.Cardreaders;
import unnamed.ConnectedReaderState;
import unnamed.ConnectedSmartCardreader;
import unnamed.EmvEvent;
import unnamed.EmvInput;
import unnamed.FeatureFlagStore;
import unnamed.FlowWorker;
import unnamed.InteractionReadiness;
import unnamed.NoopEmvCardAuthEventSink;
import unnamed.NoopSecureTouchResultRelay;
import unnamed.ReaderConnected;
import unnamed.ReaderLookup;
import unnamed.Readiness;
import unnamed.ReadinessInitial;
import unnamed.SecureTouchOutcome;
import unnamed.ShowingSecureTouchPinPad;

public final class RealCardreaderEmvPaymentWorkflow extends StatefulWorkflow<Object, Object, Object, Object> {

    /**
     * Identifies the reader this payment runs on; in the code here, only initialState reads it.
     */
    public final CardreaderIdentifier readerFactory;
    public final RealCardreaders readerProvider;
    public final AnalyticsContext readerEventLogger;
    public final NoopSecureTouchResultRelay outputTracker;
    public final ReaderActivityLogger analytics;
    public final EmvPaymentInteractionRequest sessionContext;
    public final Observable<EmvInput> readerStatus;
    public final StateLogger stuckMonitor;

    public RealCardreaderEmvPaymentWorkflow(CardreaderIdentifier readerFactory, CardReaderActionSink actionForwarder, FeatureFlagStore requestFactory, Cardreaders readerProvider, AnalyticsContext ecrEventSink, NoopSecureTouchResultRelay outputTracker, NoopEmvCardAuthEventSink ondContext, ReaderActivityLogger analytics) {
        super();
        // Only readerFactory and actionForwarder are null-checked. readerProvider must be a
        // RealCardreaders, or the cast below throws ClassCastException.
        readerFactory.getClass();
        actionForwarder.getClass();
        this.readerFactory = readerFactory;
        this.readerProvider = (RealCardreaders) readerProvider;
        this.readerEventLogger = ecrEventSink;
        this.outputTracker = outputTracker;
        this.analytics = analytics;
        // Only these two members of actionForwarder are kept (its request and the actions sent to it); the forwarder
        // itself is not stored.
        this.sessionContext = actionForwarder.getRequest();
        this.readerStatus = actionForwarder.getRequestSubject();
        // Builds the StateLogger named after this workflow, which render reports each state to.
        this.stuckMonitor = FeatureFlagStore.aroundOne(requestFactory, "CardreaderEmvPaymentWorkflow", null, 6);
    }

    public final WorkflowAction cancelPaymentAction(String terminalId) {
        // Builds, but does not apply, an action named cancelPayment that wraps CancelPaymentAction
        // for terminalId.
        return Workflows.action(this, "cancelPayment", new CancelPaymentAction(terminalId));
    }

    public final WorkflowAction publishEvent(EmvEvent event) {
        // Builds an action that wraps PublishEventAction for event; the string is only the
        // action's name.
        return Workflows.action(this, "RealCardreaderEmvPaymentWorkflow.kt:273", new PublishEventAction(event));
    }

    /**
     * Runs a worker over the readers observable, converted to a flow, and gives each emitted
     * CardreadersState to ReaderWorker with the mapper passed in. render calls it once in each
     * handled state, each time with a mapper for that state.
     */
    public final void readerWorker(BaseRenderContext context, Function1 mapper) {
        Flow readerStates = RxConvertKt.asFlow(readerProvider.getReadersObservable());
        KType workerOutputType = Reflection.typeOf(CardreadersState.class);
        FlowWorker worker = new FlowWorker(workerOutputType, readerStates);
        ReaderWorker handler = new ReaderWorker(mapper, this);
        // The worker is told apart by its type Worker<CardreadersState> plus an empty key, so one
        // render must not start it twice.
        Workflows.runningWorker(context, worker, workerType(CardreadersState.class), "", handler);
    }

    @Override
    public final Object initialState(Object reader, Snapshot processor) {
        ((Unit) reader).getClass();
        // AwaitingReader holds whatever findReader returns for readerFactory in the present
        // readers state.
        return new AwaitingReader(ReaderLookup.findReader(this.readerProvider.getReadersState(), this.readerFactory));
    }

    @Override
    public final Object render(Object bleId, Object reader, StatefulWorkflow.RenderContext<Object, Object, Object> interceptor) {
        Unit input = (Unit) bleId;
        CardReaderState mutableReader = (CardReaderState) reader;
        input.getClass();
        mutableReader.getClass();
        interceptor.getClass();
        // Each rendered state is reported to stuckMonitor before any workers are chosen.
        this.stuckMonitor.onRendered(mutableReader);
        ConnectedReader reader2 = mutableReader.getReader();
        Readiness readiness;
        // With no connected reader, readiness is the initial value.
        if (reader2 == null) {
            readiness = ReadinessInitial.INSTANCE;
        } else {
            // Dip readiness wins once it reports connected; otherwise tap readiness is used.
            InteractionReadiness cardreaderStates = ((ConnectedSmartCardreader) reader2).getCardreaderStates();
            Readiness emvDipReader = cardreaderStates.getEmvDipReady();
            if (emvDipReader instanceof ReaderConnected) {
                readiness = emvDipReader;
            } else {
                readiness = cardreaderStates.getEmvTapReady();
            }
        }

        if (mutableReader instanceof AwaitingReader) {
            // Only AwaitingReader's handler receives readiness; it is computed on every render but
            // used only here.
            this.readerWorker(interceptor, new EmvInteractionRender(this, readiness));
        } else {
            // Each branch matches one state class. A state of any other class starts no workers in
            // this render, so workers from earlier renders stop.
            boolean reattached = mutableReader instanceof ConnectedReaderState;
            Observable<EmvInput> readerStatus = this.readerStatus;
            if (reattached) {
                this.readerWorker(interceptor, new ReaderChangedRender(this));
                // The state's reader must be a ConnectedSmartCardreader, or the cast throws
                // ClassCastException.
                ConnectedSmartCardreader reader3 = (ConnectedSmartCardreader) ((ConnectedReaderState) mutableReader).getReader();
                Observable messageHub = reader3.getMessages();
                Observable messageHub2 = reader3.getMessages();

                // ofType keeps only messages of one output class, so each of the four message
                // workers sees just its own kind. Empty keys suffice because every worker in this
                // render has a different output type.
                Flow paymentOutputs = RxConvertKt.asFlow(messageHub.ofType(PaymentFeatureOutput.class));
                KType paymentWorkerType = Reflection.typeOf(PaymentFeatureOutput.class);
                FlowWorker paymentFeatureOutput = new FlowWorker(paymentWorkerType, paymentOutputs);
                PaymentFeatureOutputRender paymentHandler = new PaymentFeatureOutputRender(this, mutableReader);
                Workflows.runningWorker(interceptor, paymentFeatureOutput, workerType(PaymentFeatureOutput.class), "", paymentHandler);

                Flow secureSessionOutputs = RxConvertKt.asFlow(messageHub2.ofType(SecureSessionFeatureOutput.class));
                KType secureSessionWorkerType = Reflection.typeOf(SecureSessionFeatureOutput.class);
                FlowWorker secureSessionOutput = new FlowWorker(secureSessionWorkerType, secureSessionOutputs);
                SecureSessionOutputRender secureSessionHandler = new SecureSessionOutputRender(this, mutableReader);
                Workflows.runningWorker(interceptor, secureSessionOutput, workerType(SecureSessionFeatureOutput.class), "", secureSessionHandler);

                Flow secureTouchOutputs = RxConvertKt.asFlow(messageHub2.ofType(SecureTouchFeatureOutput.class));
                KType secureTouchWorkerType = Reflection.typeOf(SecureTouchFeatureOutput.class);
                FlowWorker secureTouchFeatureOutput = new FlowWorker(secureTouchWorkerType, secureTouchOutputs);
                SecureTouchOutputRender secureTouchHandler = new SecureTouchOutputRender(this);
                Workflows.runningWorker(interceptor, secureTouchFeatureOutput, workerType(SecureTouchFeatureOutput.class), "", secureTouchHandler);

                Flow ecrOutputs = RxConvertKt.asFlow(messageHub2.ofType(EcrFeatureOutput.class));
                KType ecrWorkerType = Reflection.typeOf(EcrFeatureOutput.class);
                FlowWorker ecrFeatureOutput = new FlowWorker(ecrWorkerType, ecrOutputs);
                EcrOutputRender ecrHandler = new EcrOutputRender(this, mutableReader);
                Workflows.runningWorker(interceptor, ecrFeatureOutput, workerType(EcrFeatureOutput.class), "", ecrHandler);

                // EmvInput from the forwarder's subject is handled together with the current
                // state.
                Flow statusUpdates = RxConvertKt.asFlow(readerStatus);
                KType statusWorkerType = Reflection.typeOf(EmvInput.class);
                FlowWorker statusMap = new FlowWorker(statusWorkerType, statusUpdates);
                EmvInputRender statusHandler = new EmvInputRender(this, mutableReader);
                Workflows.runningWorker(interceptor, statusMap, workerType(EmvInput.class), "", statusHandler);
            } else if (mutableReader instanceof ShowingSecureTouchPinPad) {
                this.readerWorker(interceptor, new PinPadReaderChangedRender(this));
                // The key ShowSecureTouch stays the same across renders, so the side effect starts
                // once on entering this state and is cancelled when a render leaves it.
                SecureTouchPinPadSideEffect state = new SecureTouchPinPadSideEffect(mutableReader);
                interceptor.runningSideEffect("ShowSecureTouch", state);

                // Results come from the secure touch result relay, not from the reader's
                // message hub.
                Flow secureTouchEvents = outputTracker.getResults();
                KType resultWorkerType = Reflection.typeOf(SecureTouchOutcome.class);
                FlowWorker worker = new FlowWorker(resultWorkerType, secureTouchEvents);
                SecureTouchOutcomeRender resourceMapper = new SecureTouchOutcomeRender(this);
                Workflows.runningWorker(interceptor, worker, workerType(SecureTouchOutcome.class), "", resourceMapper);

                Flow statusUpdates = RxConvertKt.asFlow(readerStatus);
                KType statusWorkerType = Reflection.typeOf(EmvInput.class);
                FlowWorker statusMap2 = new FlowWorker(statusWorkerType, statusUpdates);
                // EmvInput is still collected in this state, but it goes to the shared
                // IgnoredInputRender rather than to an EmvInputRender.
                IgnoredInputRender statusHandler = IgnoredInputRender.INSTANCE;
                Workflows.runningWorker(interceptor, statusMap2, workerType(EmvInput.class), "", statusHandler);
            } else if (mutableReader instanceof Cancelling) {
                this.readerWorker(interceptor, new CancellingReaderChangedRender(this));
                // While cancelling, only payment outputs are watched; no EmvInput, secure session,
                // secure touch or ECR worker runs.
                Flow paymentOutputs = RxConvertKt.asFlow(((ConnectedSmartCardreader) ((Cancelling) mutableReader).getReader()).getMessages().ofType(PaymentFeatureOutput.class));
                KType paymentWorkerType = Reflection.typeOf(PaymentFeatureOutput.class);
                FlowWorker paymentFeatureOutput2 = new FlowWorker(paymentWorkerType, paymentOutputs);
                CancellingOutputRender paymentHandler = new CancellingOutputRender(this, mutableReader);
                Workflows.runningWorker(interceptor, paymentFeatureOutput2, workerType(PaymentFeatureOutput.class), "", paymentHandler);
            }
        }

        // The rendering is always Unit; everything observable happens through the workers, the
        // side effect and the actions they produce.
        return Unit.INSTANCE;
    }

    /** The type a worker of the given output type is told apart by (Worker<T>), as workflow-core's runningWorker takes it. */
    private static KType workerType(Class outputType) {
        return Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(outputType)));
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        ((CardReaderState) state).getClass();
        // A null snapshot saves nothing, and initialState ignores snapshots in any case.
        return null;
    }
}
