/*
 * A CacheResult consumer whose four callbacks each go to one of two targets, chosen by the kind
 * byte. Kind 0 targets a ProducerDataSource, whose state the results, failures, progress and
 * cancellation update. Any other kind targets a Multiplexer and passes this consumer along, so the
 * multiplexer can tell which consumer is reporting. Each Multiplexer callback is bracketed by
 * CameraIdResolver.trace() calls, the second in a finally block so it runs even when the forwarded
 * call throws or returns early.
 */
package unnamed;

import com.facebook.common.util.TriState;

import java.io.Closeable;

public final class DelegatingConsumer extends CacheResult {
    public final byte kind;
    public final Object target;

    public DelegatingConsumer(byte kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // unnamed.CacheResult
    public final void onCancellation() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Under the data source's own lock, cancellation passes the value of e() to
                // SqlExecutor.checkState.
                com.facebook.datasource.a dataSource = (ProducerDataSource) obj;
                synchronized (dataSource) {
                    SqlExecutor.checkState(dataSource.e());
                }
                return;
            default:
                try {
                    CameraIdResolver.trace();
                    Multiplexer multiplexer = (Multiplexer) obj;
                    synchronized (multiplexer) {
                        // Only the consumer currently installed as forwardingConsumer may tear
                        // down; a stale one returns here without restarting anything.
                        if (multiplexer.forwardingConsumer == this) {
                            multiplexer.forwardingConsumer = null;
                            multiplexer.multiplexContext = null;
                            // The last result is closed and cleared while the multiplexer's lock
                            // is held, so code that also synchronizes on it sees either the old
                            // state or the fully cleared one.
                            Multiplexer.closeSafely(multiplexer.lastResult);
                            multiplexer.lastResult = null;
                        } else {
                            return;
                        }
                    }
                    // The input producer is restarted outside the lock, after the state has been
                    // cleared.
                    multiplexer.startInputProducer(TriState.UNSET);
                    return;
                } finally {
                    CameraIdResolver.trace();
                }
        }
    }

    @Override // unnamed.CacheResult
    public final void onFailure(Throwable th) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ProducerDataSource dataSource = (ProducerDataSource) obj;
                ProducerContext callbackHolder = dataSource.producerContext;
                // Throws NullPointerException if the data source has no producer context.
                callbackHolder.getClass();
                // The request listener is told only when setFailure returns true; otherwise the
                // failure goes no further here.
                if (dataSource.setFailure(th, callbackHolder.extras)) {
                    dataSource.requestListener.onRequestFailure(callbackHolder, th);
                    return;
                }
                return;
            default:
                try {
                    CameraIdResolver.trace();
                    Multiplexer multiplexer = (Multiplexer) obj;
                    multiplexer.onFailure(this, th);
                    return;
                } finally {
                    CameraIdResolver.trace();
                }
        }
    }

    @Override // unnamed.CacheResult
    public final void onNewResult(int i, Object obj) {
        byte kind = this.kind;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                ProducerDataSource dataSource = (ProducerDataSource) obj2;
                SettableProducerContext callbackHolder = dataSource.producerContext;
                // The data source's own kind decides about cloning. Kind 0 passes cloneOrNull's
                // copy of the CloseableReference, with null staying null, so the data source gets
                // its own reference; other kinds pass the object unchanged.
                switch (dataSource.kind) {
                    case 0:
                        dataSource.onNewResultImpl(CloseableReference.cloneOrNull((CloseableReference) obj), i, callbackHolder);
                        return;
                    default:
                        dataSource.onNewResultImpl(obj, i, callbackHolder);
                        return;
                }
            default:
                // The Multiplexer path needs a Closeable result; any other type fails the cast
                // before the first trace call.
                Closeable closeable = (Closeable) obj;
                try {
                    CameraIdResolver.trace();
                    Multiplexer multiplexer = (Multiplexer) obj2;
                    multiplexer.onNextResult(this, closeable, i);
                    return;
                } finally {
                    CameraIdResolver.trace();
                }
        }
    }

    @Override // unnamed.CacheResult
    public final void onProgressUpdate(float f) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ProducerDataSource) obj).setProgress(f);
                return;
            default:
                try {
                    CameraIdResolver.trace();
                    ((Multiplexer) obj).onProgressUpdate(this, f);
                    return;
                } finally {
                    CameraIdResolver.trace();
                }
        }
    }
}
