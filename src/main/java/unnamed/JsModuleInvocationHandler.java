package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptModuleRegistry;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.runtime.ReactHostImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Dynamic proxy handler for a JS module interface. Each call passes the module name, the method
 * name and the converted arguments to the host's callFunctionOnModule, and always returns null.
 */
public final class JsModuleInvocationHandler implements InvocationHandler {
    public final ReactHostImpl host;
    public final Class moduleInterface;

    public JsModuleInvocationHandler(ReactHostImpl host, Class moduleInterface) {
        host.getClass();
        this.host = host;
        this.moduleInterface = moduleInterface;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        proxy.getClass();
        method.getClass();
        // proxy and method are null-checked; a null args array stands for a call with no arguments.
        if (args == null) {
            args = new Object[0];
        }
        WritableNativeArray array = Arguments.fromJavaArgs(args);
        String jsModuleName = JavaScriptModuleRegistry.Companion.getJSModuleName(moduleInterface);
        String methodName = method.getName();
        host.callFunctionOnModule$ReactAndroid_release(jsModuleName, methodName, array);
        return null;
    }
}
