/*
 * Worker for the Hieroglyph key fetch: its flow hands the collector and this worker to
 * KeyFetchStatesKt.emitKeyFetchStates and runs on the given coroutine context. The two key helpers
 * read through the provider cast to RealHieroglyphKeyProvider, so any other provider
 * implementation fails with ClassCastException. The workflow runtime calls doesSameWorkAs to
 * decide whether a newly rendered worker replaces the running one.
 */
package com.squareup.posencryption;

import com.squareup.workflow1.Worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Clock2;
import unnamed.HieroglyphKeyExpirationCache;

public final class HieroglyphKeyFetchWorker implements Worker {
    public final HieroglyphKeyProvider keyProvider;
    public final Clock2 encryptor;
    public final boolean forceRefresh;
    public final CoroutineContext context;

    public final int retryCount;
    /**
     * RealHieroglyphKeyWorkflow fills this from the fetch state's delayBeforeFetch.
     */
    public final long lastRefreshMillis;

    public HieroglyphKeyFetchWorker(boolean forceRefresh2, int retryCount2, long lastRefreshMillis2, HieroglyphKeyProvider keyProvider2, Clock2 encryptor2, CoroutineContext context2) {
        this.forceRefresh = forceRefresh2;
        this.retryCount = retryCount2;
        this.lastRefreshMillis = lastRefreshMillis2;
        this.keyProvider = keyProvider2;
        this.encryptor = encryptor2;
        this.context = context2;
    }

    /** Oldest stored timestamp among the required keys; a missing entry counts as 0. */
    public final long getOldestKeyTimestamp(boolean withPin) {
        RealHieroglyphKeyProvider provider = (RealHieroglyphKeyProvider) this.keyProvider;
        String panAlias = provider.getKeyAlias(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY);
        HieroglyphKeyExpirationCache storage = provider.getKeyExpirations();
        // Timestamps come from the provider's expirations map, keyed by each key type's alias.
        Long panTimestamp = (Long) storage.getExpirations().get(panAlias);
        long panTime = panTimestamp != null ? panTimestamp.longValue() : 0L;
        String hmacPanAlias = provider.getKeyAlias(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY);
        Long hmacPanTimestamp = (Long) storage.getExpirations().get(hmacPanAlias);
        long oldest = Math.min(panTime, hmacPanTimestamp != null ? hmacPanTimestamp.longValue() : 0L);
        if (withPin) {
            String pinAlias = provider.getKeyAlias(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY);
            Long pinTimestamp = (Long) storage.getExpirations().get(pinAlias);
            long pinTime = pinTimestamp != null ? pinTimestamp.longValue() : 0L;
            String hmacPinAlias = provider.getKeyAlias(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY);
            Long hmacPinTimestamp = (Long) storage.getExpirations().get(hmacPinAlias);
            // With PIN, for example PAN 500, HMAC_PAN 300, PIN 400 and HMAC_PIN 200 give 200; if
            // any of the four is missing the result is 0.
            return Math.min(Math.min(pinTime, hmacPinTimestamp != null ? hmacPinTimestamp.longValue() : 0L), oldest);
        }
        return oldest;
    }

    /**
     * Without PIN only the two PAN keys are checked; with PIN all four must be valid, and the &&
     * chain stops at the first invalid key.
     */
    public final boolean hasRequiredKeys(boolean withPin) {
        RealHieroglyphKeyProvider keyProvider2 = (RealHieroglyphKeyProvider) this.keyProvider;
        if (!withPin) {
            return keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) && keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY);
        }
        return keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY)
                && keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
                && keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY)
                && keyProvider2.isKeyValid(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY);
    }

    @Override
    public final boolean doesSameWorkAs(Worker otherWorker) {
        if (otherWorker instanceof HieroglyphKeyFetchWorker) {
            HieroglyphKeyFetchWorker that = (HieroglyphKeyFetchWorker) otherWorker;
            // Only these three values are compared, so a worker rendered again with equal values
            // keeps the running one, while a change in any of them restarts the fetch; the
            // provider, clock and context are ignored.
            return this.forceRefresh == that.forceRefresh && this.retryCount == that.retryCount && this.lastRefreshMillis == that.lastRefreshMillis;
        }
        return false;
    }

    @Override
    public final Flow run() {
        // flowOn moves the emitting block onto context, and the block runs anew each time the flow
        // is collected.
        return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> KeyFetchStatesKt.emitKeyFetchStates((FlowCollector) collector, this, (Continuation) continuation)), this.context);
    }
}
