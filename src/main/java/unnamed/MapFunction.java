package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx Consumer that hands each value to a Kotlin function. Written from its caller (LastScreenLogger,
 * which subscribes with it as the onNext consumer); kind is R8's merged-class tag (21 there) and
 * changes nothing here.
 */
public final class MapFunction implements Consumer {
    public final Function1 function;
    public final byte kind;

    public MapFunction(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
