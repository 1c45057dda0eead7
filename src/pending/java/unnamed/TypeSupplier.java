/*
 * Lazily supplies a type for a ReflectedType owner, either by resolving the owner's stored type or
 * by turning the owner's lazily supplied Java type into a classifier.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
   // 0 resolves the owner's stored type; any other value maps the supplied Java type.
   public final byte kind;
   public final ReflectedType owner;

    public TypeSupplier(ReflectedType owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ReflectedType owner = this.owner;
        if (kind == 0) {
            return owner.resolve(owner.type);
        }
        LazyValue supplier = owner.supplier;
        Type type;
        if (supplier != null) {
            type = (Type) supplier.invoke();
        } else {
            type = null;
        }
        // Throws NullPointerException when the owner has no supplier or the supplier yields null.
        Objects.requireNonNull(type);
        return JavaTypes.classifierOf(type);
    }
}
