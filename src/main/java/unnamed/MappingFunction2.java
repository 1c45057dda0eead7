package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

import org.asyncstorage.storage.RNStorage;

import okio.ByteString;

/**
 * kind decides how the mapper's result is cast: 0 to String, 1 to ByteString, and anything else to
 * async storage's RNStorage.
 */
public final class MappingFunction2 implements Function {
    public final Function1 mapper;
    public final byte kind;

    public MappingFunction2(Function1 function1, byte kind) {
        this.kind = kind;
        this.mapper = function1;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Function1 function1 = this.mapper;
        switch (kind) {
            case 0:
                return (String) function1.invoke(obj);
            case 1:
                return (ByteString) function1.invoke(obj);
            default:
                return (RNStorage) function1.invoke(obj);
        }
    }
}
