package com.squareup.cdx.payment;

import com.squareup.cardreader.EcrFeatureOutput;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.SecureSessionFeatureOutput;
import com.squareup.cardreader.SecureTouchFeatureOutput;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.ConnectedReader;
import com.squareup.cardreaders.RealCardreaders;
import com.squareup.cardreaders.StateLogger;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import unnamed.AnalyticsContext;
import unnamed.AwaitingReader;
import unnamed.Cancelling;
import unnamed.CardReaderActionSink;
import unnamed.CardreadersState;
import unnamed.Cardreaders;
import unnamed.ConnectedSmartCardreader;
import unnamed.DefaultWorkerKey;
import unnamed.EmvEvent;
import unnamed.EmvPaymentState;
import unnamed.FlowAdapter;
import unnamed.FlowWorker;
import unnamed.HashUtil;
import unnamed.InteractionReadiness;
import unnamed.MessageHub;
import unnamed.PaymentAnalyticsLogger;
import unnamed.PaymentEnvironment;
import unnamed.PaymentWorkflow;
import unnamed.ProcessingPayment;
import unnamed.ReaderConnected;
import unnamed.ReaderLookup;
import unnamed.ReaderRequestFactory;
import unnamed.ReaderStatus;
import unnamed.ReaderStatusFlow;
import unnamed.Readiness;
import unnamed.ReadinessInitial;
import unnamed.RenderAction;
import unnamed.RenderActions;
import unnamed.SecureTouchEvents;
import unnamed.SecureTouchResult;
import unnamed.ShowingSecureTouchPinPad;
import unnamed.StateSnapshot;
import unnamed.TmnPaymentStatus;
import unnamed.UniversalAdapter;
import unnamed.WorkerOutput;
import unnamed.WorkerRendering;
import unnamed.hia;
import unnamed.j0c;
import unnamed.ke6;

/**
 * Workflow over EmvPaymentState with Unit props; render only starts workers and effects for the
 * current state, and it always renders Unit.
 */
public final class RealCardreaderEmvPaymentWorkflow extends StatefulWorkflow implements PaymentWorkflow {

    public final CardreaderIdentifier readerFactory;
    public final Cardreaders readerProvider;
    public final AnalyticsContext ecrEventSink;
    public final UniversalAdapter outputTracker;
    public final PaymentAnalyticsLogger analytics;
    public final TmnPaymentStatus sessionContext;
    public final ReaderStatusFlow readerStatus;
    public final StateLogger stuckMonitor;

    public RealCardreaderEmvPaymentWorkflow(CardreaderIdentifier readerFactory, CardReaderActionSink actionForwarder, ReaderRequestFactory requestFactory, Cardreaders readerProvider, AnalyticsContext ecrEventSink, UniversalAdapter outputTracker, PaymentEnvironment ondContext, PaymentAnalyticsLogger analytics) {
        super();
        readerFactory.getClass();
        actionForwarder.getClass();
        this.readerFactory = readerFactory;
        this.readerProvider = readerProvider;
        this.ecrEventSink = ecrEventSink;
        this.outputTracker = outputTracker;
        this.analytics = analytics;
        // Only these two members of actionForwarder are kept; the forwarder itself is not stored.
        this.sessionContext = actionForwarder.paymentStatus;
        this.readerStatus = actionForwarder.readerStatus;
        // Logger made for this workflow's name; render passes it every state it renders.
        this.stuckMonitor = ReaderRequestFactory.newRequest(requestFactory, "CardreaderEmvPaymentWorkflow", null, 6);
    }

    public final RenderAction cancelPaymentAction(String terminalId) {
        return RenderActions.action(this, "cancelPayment", new RealCardreaderEmvPaymentWorkflow$cancelPaymentAction$1(this, terminalId));
    }

    public final RenderAction publishEvent(EmvEvent event) {
        return RenderActions.action(this, "RealCardreaderEmvPaymentWorkflow.kt:273", new RealCardreaderEmvPaymentWorkflow$publishEvent$1(event));
    }

    /**
     * Watches the reader list and maps each CardreadersState through mapper. The output type and
     * key are fixed, so call this at most once per render; each state branch does exactly that.
     */
    public final void readerWorker(j0c context, Function1 mapper) {
        Flow readerStates = FlowAdapter.asFlow(((RealCardreaders) readerProvider).readersObservable);
        ke6 stateClass = Reflection.b(CardreadersState.class);
        ke6 stateType = Reflection.a(CardreadersState.class);
        hia reflection = Reflection.a;
        ke6 workerOutputType = reflection.f(stateClass, stateType);
        FlowWorker worker = new FlowWorker(workerOutputType, readerStates);
        RealCardreaderEmvPaymentWorkflow$readerWorker$1 handler = new RealCardreaderEmvPaymentWorkflow$readerWorker$1(mapper, this);
        DefaultWorkerKey defaultKey = DefaultWorkerKey.DEFAULT;
        // With an empty key, this worker is identified by its output type alone.
        WorkerRendering.runningWorker(context, worker, HashUtil.workerType(CardreadersState.class, reflection, Reflection.b(CardreadersState.class), WorkerOutput.class), "", handler);
    }

    @Override
    public final Object initialState(Object reader, StateSnapshot processor) {
        ((Unit) reader).getClass();
        // The reader is looked up once from the current list; after that, the AwaitingReader
        // branch keeps a worker on the list.
        return new AwaitingReader(ReaderLookup.findReader(((RealCardreaders) this.readerProvider).getReaders(), this.readerFactory));
    }

    @Override
    public final Object render(Object bleId, Object reader, j0c interceptor) {
        Unit input = (Unit) bleId;
        EmvPaymentState mutableReader = (EmvPaymentState) reader;
        input.getClass();
        mutableReader.getClass();
        interceptor.getClass();
        // Called on every render before any branch runs, so each state reached is reported.
        this.stuckMonitor.onRendered(mutableReader);
        ConnectedReader reader2 = mutableReader.getReader();
        Readiness readiness;
        // No reader is attached to the state yet, so readiness stays initial.
        if (reader2 == null) {
            readiness = ReadinessInitial.INSTANCE;
        } else {
            // Dip readiness wins once it reports connected; otherwise tap readiness is used.
            InteractionReadiness cardreaderStates = ((ConnectedSmartCardreader) reader2).cardreaderStates;
            Readiness emvDipReader = cardreaderStates.emvDipReady;
            if (emvDipReader instanceof ReaderConnected) {
                readiness = emvDipReader;
            } else {
                readiness = cardreaderStates.emvTapReady;
            }
        }

        // At most one branch runs; a state of any other type starts no workers in this render.
        if (mutableReader instanceof AwaitingReader) {
            // This is the only branch that hands the computed readiness to its reader-list
            // handler.
            this.readerWorker(interceptor, new RealCardreaderEmvPaymentWorkflow$render$1(this, readiness));
        } else {
            boolean reattached = mutableReader instanceof ProcessingPayment;
            ReaderStatusFlow readerStatus = this.readerStatus;
            if (reattached) {
                this.readerWorker(interceptor, new RealCardreaderEmvPaymentWorkflow$render$2(this));
                // Assumes the reader is a ConnectedSmartCardreader; any other ConnectedReader type
                // throws ClassCastException here.
                ConnectedSmartCardreader reader3 = (ConnectedSmartCardreader) ((ProcessingPayment) mutableReader).reader;
                MessageHub messageHub = reader3.messageHub;
                MessageHub messageHub2 = reader3.messageHub;

                // Each feature output type gets its own worker with an empty key, so no type may
                // be started twice in one render.
                Flow paymentOutputs = FlowAdapter.asFlow(messageHub.featureOutputs(PaymentFeatureOutput.class));
                ke6 paymentClass = Reflection.b(PaymentFeatureOutput.class);
                ke6 paymentType = Reflection.a(PaymentFeatureOutput.class);
                hia reflection = Reflection.a;
                ke6 paymentWorkerType = reflection.f(paymentClass, paymentType);
                FlowWorker paymentFeatureOutput = new FlowWorker(paymentWorkerType, paymentOutputs);
                RealCardreaderEmvPaymentWorkflow$render$3 paymentHandler = new RealCardreaderEmvPaymentWorkflow$render$3(this, mutableReader);
                DefaultWorkerKey defaultKey = DefaultWorkerKey.DEFAULT;
                WorkerRendering.runningWorker(interceptor, paymentFeatureOutput, HashUtil.workerType(PaymentFeatureOutput.class, reflection, Reflection.b(PaymentFeatureOutput.class), WorkerOutput.class), "", paymentHandler);

                Flow secureSessionOutputs = FlowAdapter.asFlow(messageHub2.featureOutputs(SecureSessionFeatureOutput.class));
                ke6 secureSessionWorkerType = reflection.f(Reflection.b(SecureSessionFeatureOutput.class), Reflection.a(SecureSessionFeatureOutput.class));
                FlowWorker secureSessionOutput = new FlowWorker(secureSessionWorkerType, secureSessionOutputs);
                RealCardreaderEmvPaymentWorkflow$render$4 secureSessionHandler = new RealCardreaderEmvPaymentWorkflow$render$4(this, mutableReader);
                WorkerRendering.runningWorker(interceptor, secureSessionOutput, HashUtil.workerType(SecureSessionFeatureOutput.class, reflection, Reflection.b(SecureSessionFeatureOutput.class), WorkerOutput.class), "", secureSessionHandler);

                Flow secureTouchOutputs = FlowAdapter.asFlow(messageHub2.featureOutputs(SecureTouchFeatureOutput.class));
                ke6 secureTouchWorkerType = reflection.f(Reflection.b(SecureTouchFeatureOutput.class), Reflection.a(SecureTouchFeatureOutput.class));
                FlowWorker secureTouchFeatureOutput = new FlowWorker(secureTouchWorkerType, secureTouchOutputs);
                // Unlike the other handlers here, this one gets only the workflow, not the current
                // state.
                RealCardreaderEmvPaymentWorkflow$render$5 secureTouchHandler = new RealCardreaderEmvPaymentWorkflow$render$5(this);
                WorkerRendering.runningWorker(interceptor, secureTouchFeatureOutput, HashUtil.workerType(SecureTouchFeatureOutput.class, reflection, Reflection.b(SecureTouchFeatureOutput.class), WorkerOutput.class), "", secureTouchHandler);

                Flow ecrOutputs = FlowAdapter.asFlow(messageHub2.featureOutputs(EcrFeatureOutput.class));
                ke6 ecrWorkerType = reflection.f(Reflection.b(EcrFeatureOutput.class), Reflection.a(EcrFeatureOutput.class));
                FlowWorker ecrFeatureOutput = new FlowWorker(ecrWorkerType, ecrOutputs);
                RealCardreaderEmvPaymentWorkflow$render$6 ecrHandler = new RealCardreaderEmvPaymentWorkflow$render$6(this, mutableReader);
                WorkerRendering.runningWorker(interceptor, ecrFeatureOutput, HashUtil.workerType(EcrFeatureOutput.class, reflection, Reflection.b(EcrFeatureOutput.class), WorkerOutput.class), "", ecrHandler);

                // Reader status is watched here and while the PIN pad shows, but not while
                // cancelling.
                Flow statusUpdates = FlowAdapter.asFlow(readerStatus);
                ke6 statusWorkerType = reflection.f(Reflection.b(ReaderStatus.class), Reflection.a(ReaderStatus.class));
                FlowWorker statusMap = new FlowWorker(statusWorkerType, statusUpdates);
                RealCardreaderEmvPaymentWorkflow$render$7 statusHandler = new RealCardreaderEmvPaymentWorkflow$render$7(this, mutableReader);
                WorkerRendering.runningWorker(interceptor, statusMap, HashUtil.workerType(ReaderStatus.class, reflection, Reflection.b(ReaderStatus.class), WorkerOutput.class), "", statusHandler);
            } else if (mutableReader instanceof ShowingSecureTouchPinPad) {
                this.readerWorker(interceptor, new RealCardreaderEmvPaymentWorkflow$render$8(this));
                RealCardreaderEmvPaymentWorkflow$render$9 state = new RealCardreaderEmvPaymentWorkflow$render$9(this, mutableReader, null);
                interceptor.a.d("ShowSecureTouch", state);

                // Results come from the shared SecureTouchEvents source, not from the reader's
                // message hub.
                Flow secureTouchEvents = FlowAdapter.asFlow(SecureTouchEvents.results);
                ke6 resultClass = Reflection.b(SecureTouchResult.class);
                ke6 resultType = Reflection.a(SecureTouchResult.class);
                hia reflection = Reflection.a;
                ke6 resultWorkerType = reflection.f(resultClass, resultType);
                FlowWorker worker = new FlowWorker(resultWorkerType, secureTouchEvents);
                RealCardreaderEmvPaymentWorkflow$render$10 resourceMapper = new RealCardreaderEmvPaymentWorkflow$render$10(this);
                DefaultWorkerKey defaultKey = DefaultWorkerKey.DEFAULT;
                WorkerRendering.runningWorker(interceptor, worker, HashUtil.workerType(SecureTouchResult.class, reflection, Reflection.b(SecureTouchResult.class), WorkerOutput.class), "", resourceMapper);

                Flow statusUpdates = FlowAdapter.asFlow(readerStatus);
                ke6 statusWorkerType = reflection.f(Reflection.b(ReaderStatus.class), Reflection.a(ReaderStatus.class));
                FlowWorker statusMap2 = new FlowWorker(statusWorkerType, statusUpdates);
                // A shared handler that receives no state, unlike the status handler used while
                // processing.
                RealCardreaderEmvPaymentWorkflow$render$11 statusHandler = RealCardreaderEmvPaymentWorkflow$render$11.INSTANCE;
                WorkerRendering.runningWorker(interceptor, statusMap2, HashUtil.workerType(ReaderStatus.class, reflection, Reflection.b(ReaderStatus.class), WorkerOutput.class), "", statusHandler);
            } else if (mutableReader instanceof Cancelling) {
                this.readerWorker(interceptor, new RealCardreaderEmvPaymentWorkflow$render$12(this));
                // Same cast assumption as in processing. While cancelling, only payment outputs
                // are read; secure session, secure touch, ECR and status outputs are not consumed.
                Flow paymentOutputs = FlowAdapter.asFlow(((ConnectedSmartCardreader) ((Cancelling) mutableReader).reader).messageHub.featureOutputs(PaymentFeatureOutput.class));
                ke6 paymentClass = Reflection.b(PaymentFeatureOutput.class);
                ke6 paymentType = Reflection.a(PaymentFeatureOutput.class);
                hia reflection = Reflection.a;
                ke6 paymentWorkerType = reflection.f(paymentClass, paymentType);
                FlowWorker paymentFeatureOutput2 = new FlowWorker(paymentWorkerType, paymentOutputs);
                RealCardreaderEmvPaymentWorkflow$render$13 paymentHandler = new RealCardreaderEmvPaymentWorkflow$render$13(this, mutableReader);
                DefaultWorkerKey defaultKey = DefaultWorkerKey.DEFAULT;
                WorkerRendering.runningWorker(interceptor, paymentFeatureOutput2, HashUtil.workerType(PaymentFeatureOutput.class, reflection, Reflection.b(PaymentFeatureOutput.class), WorkerOutput.class), "", paymentHandler);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final StateSnapshot snapshotState(Object state) {
        ((EmvPaymentState) state).getClass();
        // No snapshot is kept; initialState ignores its snapshot argument and rebuilds from the
        // current reader list.
        return null;
    }
}
