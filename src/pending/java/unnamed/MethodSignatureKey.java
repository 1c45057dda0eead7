/*
 * SignatureHolder that wraps one reflective Method and returns CodeUtils.methodSignature of it on
 * each call.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSignatureKey extends SignatureHolder {
    public final Method method;

    public MethodSignatureKey(Method method) {
        this.method = method;
    }

    @Override
    public final String getSignature() {
        return CodeUtils.methodSignature(this.method);
    }
}
