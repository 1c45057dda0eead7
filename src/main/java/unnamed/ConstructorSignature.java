/*
 * Builds a JVM descriptor string for a reflected constructor, used as its member signature.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

public final class ConstructorSignature extends MemberSignature {

    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.MemberSignature
    public final String toSignatureString() {
        // Parameter descriptors are joined with no separator between "<init>(" and ")V", with no
        // length limit; for (int, String) this gives <init>(ILjava/lang/String;)V.
        return ArraysKt.joinToString(this.constructor.getParameterTypes(), "", "<init>(", ")V", -1, "...", type -> ReflectClassUtilKt.getDesc(type));
    }
}
