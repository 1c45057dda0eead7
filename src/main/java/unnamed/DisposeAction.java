package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeAction implements Function0 {
    public final byte kind;
    public final AtomicReference disposableRef;

    public DisposeAction(AtomicReference disposableRef, byte kind) {
        this.kind = kind;
        this.disposableRef = disposableRef;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AtomicReference disposableRef = this.disposableRef;
        switch (kind) {
            case 0 -> {
                io.reactivex.rxjava3.disposables.Disposable d = (io.reactivex.rxjava3.disposables.Disposable) disposableRef
                        .getAndSet(EmptyDisposable.INSTANCE);
                if (d != null) {
                    d.dispose();
                }

                return kotlin.Unit.INSTANCE;
            }
            default -> {
                io.reactivex.disposables.Disposable d = (io.reactivex.disposables.Disposable) disposableRef
                        .getAndSet(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
                if (d != null) {
                    d.dispose();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
