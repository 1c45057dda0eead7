/*
 * OkHttp interceptor that times each call, wraps it in a system trace section named after the URL
 * when tracing is on, and reports the outcome to the ServerCallReporter. A successful response is
 * reported with its body length, duration and status code. An IOException is logged, sent as a
 * FailedHttpRequestException event through the reporter's analytics logger, and rethrown.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class TracingInterceptor implements NetworkInterceptor {
   public final ServerCallReporter metricsListener;

   public TracingInterceptor(ServerCallReporter metricsListener) {
      metricsListener.getClass();
      this.metricsListener = metricsListener;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      chain.getClass();
      ServerCallReporter metricsListener = this.metricsListener;
      metricsListener.getClass();
      Request request = chain.request();
      long startTimeMillis = SystemClock.elapsedRealtime();

      try {
         // Read once, so begin and end stay paired even if tracing is toggled during the call.
         final boolean isTraceEnabled = Trace.isEnabled();
         if (isTraceEnabled) {
            Trace.beginSection(request.url().toString());
         }

         Response response;
         try {
            response = chain.proceed(request);
         } finally {
            if (isTraceEnabled) {
               Trace.endSection();
            }
         }

         long durationMillis = SystemClock.elapsedRealtime() - startTimeMillis;
         metricsListener.reportServerCall(
               ResourceEventParser.fromRequest(request, response.body() == null ? 0L : response.body().contentLength()),
               durationMillis, response.code());
         return response;
      } catch (IOException e) {
         long durationMillis = SystemClock.elapsedRealtime() - startTimeMillis;
         RequestInfo requestInfo = ResourceEventParser.fromRequest(request, -1L);
         FailedHttpRequestException failure = new FailedHttpRequestException(requestInfo.url, requestInfo.method, e, durationMillis);
         StringBuilder sb = new StringBuilder();
         sb.append(failure.url).append(" ").append(failure.method).append("=").append(failure.exceptionClass);
         sb.append(" (\"").append(failure.exceptionMessage).append("\") ");
         sb.append(failure.durationMillis).append("ms");
         BaseViewModel.log("SERVER_CALL - " + sb);
         AnalyticsLogger analyticsLogger = metricsListener.eventLogger.get();
         analyticsLogger.logEvent(failure);
         throw e;
      }
   }
}
