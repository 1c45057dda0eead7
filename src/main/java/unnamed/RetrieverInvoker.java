/*
 * Wraps a DeferredIntentCallbackRetriever as a no-argument Kotlin function, with the kind byte
 * choosing which static method invoke calls.
 */
package unnamed;

import com.stripe.android.paymentelement.confirmation.intent.DeferredIntentCallbackRetriever;

import kotlin.jvm.functions.Function0;

public final class RetrieverInvoker implements Function0 {
    public final DeferredIntentCallbackRetriever retriever;
    public final byte kind;

    public RetrieverInvoker(DeferredIntentCallbackRetriever retriever, byte kind) {
        this.retriever = retriever;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return DeferredIntentCallbackRetriever.a(retriever);
            }
            case 1 -> {
                return DeferredIntentCallbackRetriever.c(retriever);
            }
            default -> {
                DeferredIntentCallbackRetriever.b(retriever);
                return null;
            }
        }
    }
}
