/*
 * Supplier whose kind 0 wraps the host in a new LazyFunctionInvoker and whose other kinds return
 * host.createValue(). Each invoke constructs or requests anew, and nothing is cached here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {
    public final byte kind;
    public final DeferredHost host;

    public DeferredFactory(DeferredHost deferredHost, byte kind) {
        this.kind = kind;
        this.host = deferredHost;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        DeferredHost deferredHost = this.host;
        switch (b) {
            case 0:
                return new LazyFunctionInvoker(deferredHost);
            default:
                return deferredHost.createValue();
        }
    }
}
