/*
 * Routes card reader messages to the right thread and hands their results back. route() picks a
 * scheduler from the input's type, and processMessage() runs an input against the ReaderHandler
 * registered for its connection. dispatch() posts reader output to a handler as a
 * ReaderCallbackTask. Results reach subscribers through one PublishRelay, which responses()
 * filters per reader identifier. The TMN threading feature flag decides, in both route() and
 * dispatch(), whether TMN traffic uses its own handler.
 */
package com.squareup.cardreader;

import android.os.Handler;
import com.jakewharton.rxrelay2.PublishRelay;

import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cardreaders.logging.ReaderActivityLogger;
import com.squareup.features.buyer.AvailableBuyerFeature;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import unnamed.BuyerFeatureChecker;
import unnamed.CardReadEvent;
import unnamed.ReaderCallbackTask;
import unnamed.MessengerConfig;

public final class RealCardreaderMessenger implements CardReaderManager {
    /**
     * Holds the callback handler, not the constructor's first handler; dispatch() posts non-TMN
     * output here.
     */
    public final Handler handler;
    public final Handler tmnHandler;
    public final CardReaderFactory cardReaderFactory;
    public final ReaderActivityLogger logger;
    public final BuyerFeatureChecker featureFlags;
    public final MessengerConfig config;
    public final PublishRelay<CardReadEvent> relay;
    /**
     * Looked up by processMessage(); a connection with no entry gets the NonExistantCardReader
     * error.
     */
    public final LinkedHashMap<CardreaderConnectionId, ReaderHandler> readersById;
    public final LinkedHashSet<CardreaderConnectionId> activeReaders;
    public final FunctionHolder immediateScheduler;
    public final MessageScheduler lifecycleScheduler;
    public final MessageScheduler handlerScheduler;
    public final MessageScheduler tmnHandlerScheduler;
    public final PublishRelay<CardReadEvent> responseRelay;

    /**
     * The first handler goes only to the lifecycle and main schedulers, while callbackHandler is
     * stored as the handler field and given to all three schedulers.
     */
    public RealCardreaderMessenger(Handler handler, Handler callbackHandler, Handler tmnHandler,
            CardReaderFactory cardReaderFactory, ReaderActivityLogger readerActivityLogger,
            BuyerFeatureChecker buyerFeatureChecker, MessengerConfig config) {
        this.handler = callbackHandler;
        this.tmnHandler = tmnHandler;
        this.cardReaderFactory = cardReaderFactory;
        this.logger = readerActivityLogger;
        this.featureFlags = buyerFeatureChecker;
        this.config = config;
        this.relay = PublishRelay.create();
        this.readersById = new LinkedHashMap<>();
        this.activeReaders = new LinkedHashSet<>();
        this.immediateScheduler = new FunctionHolder(
                new RealCardreaderMessengerImmediateScheduler(this));
        this.lifecycleScheduler = new MessageScheduler(handler, callbackHandler,
                new RealCardreaderMessengerLifecycleScheduler(this));
        this.handlerScheduler = new MessageScheduler(handler, callbackHandler,
                new RealCardreaderMessengerHandlerScheduler(this));
        this.tmnHandlerScheduler = new MessageScheduler(tmnHandler, callbackHandler,
                new RealCardreaderMessengerTmnHandlerScheduler(this));
        // Same relay object as relay, so anything pushed through either name reaches responses()
        // subscribers.
        this.responseRelay = relay;
    }

    public Observable<ReaderMessage.ReaderOutput> responses(CardreaderIdentifier cardreaderIdentifier) {
        // getClass() throws NullPointerException for a null identifier before any stream is built.
        cardreaderIdentifier.getClass();
        ResponsesByCardreaderIdentifier responses2 = new ResponsesByCardreaderIdentifier(
                cardreaderIdentifier);
        PublishRelay<CardReadEvent> relay = this.relay;
        relay.getClass();
        // PublishRelay is hot, so a subscriber only sees events pushed after it subscribes;
        // earlier responses are not replayed.
        Observable<CardReadEvent> singleMap = relay.filter(responses2::invoke);
        ResponseOutputExtractorCopy responses4 = ResponseOutputExtractorCopy.INSTANCE;
        // Each event that passes the filter is mapped to its ReaderOutput.
        return singleMap.map(responses4::invoke);
    }

    public Single<ReaderMessage.ReaderOutput> route(CardReadEvent cardReadEvent) {
        // Casts unconditionally, so an event whose message is not a ReaderInput fails here with
        // ClassCastException.
        ReaderMessage.ReaderInput readerInput = (ReaderMessage.ReaderInput) cardReadEvent.message;
        // Lifecycle inputs are checked first and always go to the lifecycle scheduler, whatever
        // other type they also have.
        if (readerInput instanceof Lifecycle) {
            return lifecycleScheduler.schedule(cardReadEvent);
        }
        if (!(readerInput instanceof AudioBackendMessage.DecodeR4Packet) && !(
                readerInput instanceof SystemFeatureMessage.SendDisconnectNotification) && !(
                readerInput instanceof SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession)) {
            // Audio and BLE backend messages go to the main handler scheduler. TmnInteraction goes
            // to the TMN scheduler only when ENABLE_TMN_THREADING is on, and every other input
            // falls back to the main handler scheduler. For example, a TmnInteraction with the
            // flag off is handled exactly like an unclassified input.
            return (readerInput instanceof AudioBackendMessage || readerInput instanceof BleBackendMessage) ? handlerScheduler.schedule(cardReadEvent) : readerInput instanceof TmnInteraction ? this.featureFlags.isEnabled(
                    AvailableBuyerFeature.ENABLE_TMN_THREADING)
                    ? tmnHandlerScheduler.schedule(cardReadEvent) : handlerScheduler.schedule(cardReadEvent)
                    : handlerScheduler.schedule(cardReadEvent);
        }
        // R4 packets, disconnect notifications and cached session applies bypass the handlers.
        FunctionHolder immediate = immediateScheduler;
        immediate.getClass();
        // The immediate callback runs on whatever thread subscribes, and only when the Single is
        // subscribed, not when route() returns.
        return Single.fromCallable(() -> (ReaderMessage.ReaderOutput) immediate.callback.invoke(cardReadEvent));
    }

    public ReaderMessage.ReaderOutput processMessage(CardReadEvent cardReadEvent) {
        CardreaderConnectionId cardreaderId = cardReadEvent.connectionId;
        ReaderMessage readerMessage = cardReadEvent.message;
        // Every processed message is logged before the lookup, even one for an unknown connection.
        logger.logReaderMessage(cardreaderId, readerMessage);
        ReaderHandler readerHandler = readersById.get(cardreaderId);
        if (readerHandler != null) {
            ReaderMessage.ReaderOutput output = readerHandler.processInput(
                    (ReaderMessage.ReaderInput) readerMessage);
            // A null output is treated the same as a missing reader and falls through to
            // NonExistantCardReader.
            if (output != null) {
                return output;
            }
        }
        return LifecycleOutput.Error.NonExistantCardReader.INSTANCE;
    }

    /**
     * Returns at once; the event is handled later on the handler it is posted to.
     */
    public void dispatch(CardReadEvent cardReadEvent) {
        CardreaderConnectionId cardreaderId = cardReadEvent.connectionId;
        ReaderMessage readerMessage = cardReadEvent.message;
        logger.logReaderMessage(cardreaderId, readerMessage);
        // TMN payment output uses its own handler when TMN threading is enabled.
        if (readerMessage instanceof TmnPaymentFeatureOutput && featureFlags.isEnabled(
                AvailableBuyerFeature.ENABLE_TMN_THREADING)) {
            ReaderCallbackTask readerCallbackTask = new ReaderCallbackTask(this, cardReadEvent,
                    (byte) 0);
            tmnHandler.post(readerCallbackTask);
        } else {
            ReaderCallbackTask readerCallbackTask2 = new ReaderCallbackTask(this, cardReadEvent,
                    (byte) 1);
            // Posts to the callback handler, since the handler field holds callbackHandler.
            handler.post(readerCallbackTask2);
        }
    }
}
