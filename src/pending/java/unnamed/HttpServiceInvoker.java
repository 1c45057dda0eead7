/*
 * Abstract service method that holds the converter factory, the OkHttp call factory and the call
 * adapter, for subclasses to use when invokeMethod runs an invocation with its arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import okhttp3.Call;

public abstract class HttpServiceInvoker extends ServiceMethodBase {
   public final ConverterFactory converterFactory;
   public final Call.Factory callFactory;
   public final ResponseConverter callAdapter;

   public HttpServiceInvoker(ConverterFactory converterFactory, Call.Factory callFactory, ResponseConverter callAdapter) {
      this.converterFactory = converterFactory;
      this.callFactory = callFactory;
      this.callAdapter = callAdapter;
   }

   /**
    * Reflection exceptions are declared, so callers must handle or propagate them.
    */
   public abstract Object invokeMethod(ServiceInvocation invocation, Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
