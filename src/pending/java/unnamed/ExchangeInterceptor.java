/*
 * Opens the HTTP exchange for a call as one step of an OkHttp interceptor chain. It checks the
 * call's state under its lock, finds a connection, builds an HTTP/2 or HTTP/1 codec for it,
 * records the Exchange on the call and passes it down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

import okio.Timeout;

/**
 * Intercepts requests and responses to establish initial sockets and connections.
 */
public final class ExchangeInterceptor implements Interceptor {
   public static final ExchangeInterceptor INSTANCE;

   static {
      ExchangeInterceptor interceptor = new ExchangeInterceptor();
      INSTANCE = interceptor;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      chain.getClass();
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      RealCall call = realChain.call;
      synchronized(call) {
         if (call.released) {
            throw new IllegalStateException("released");
         }

         // The exchange can be set up only once per call, and never after the call has finished; a
         // second pass fails because exchangeFound and exchangeOpened are set below.
         if (call.exchangeOpened || call.exchangeFound || call.exchangeDone || call.finished) {
            throw new IllegalStateException("Check failed.");
         }
      }

      ExchangeFinder finder = call.finder;
      finder.getClass();
      RealConnection connection = finder.find();
      OkHttpClient client = call.client;
      connection.getClass();
      client.getClass();
      int readTimeout = realChain.readTimeoutMillis;
      BiometricStatusChecker streams = connection.streams;
      Http2Codec http2Connection = connection.http2Connection;
      ExchangeCodec2 codec;
      if (http2Connection != null) {
         codec = new Http2ExchangeCodec(client, connection, realChain, http2Connection);
      } else {
         // HTTP/1 path: the socket and the okio source get the chain's read timeout and the sink
         // gets its write timeout, all in milliseconds.
         connection.socket.setSoTimeout(readTimeout);
         Timeout timeout = ((RealBufferedSource)streams.source).source.timeout();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         timeout.timeout((long)readTimeout, unit);
         timeout = ((BufferedSink2)streams.sink).delegate.timeout();
         long writeTimeout = (long)realChain.writeTimeoutMillis;
         timeout.timeout(writeTimeout, unit);
         codec = new ExchangeCodec(client, connection, streams);
      }

      Exchange exchange = new Exchange(call, call.eventListener, finder, codec);
      call.interceptorExchange = exchange;
      call.currentExchange = exchange;
      // The flags are set under the call's lock, the same lock the state checks above use.
      synchronized(call) {
         call.exchangeFound = true;
         call.exchangeOpened = true;
      }

      // Cancellation is checked only after the exchange has been registered; a canceled call goes
      // to throwIo with "Canceled" instead of proceeding.
      if (!call.canceled) {
         // The rest of the chain runs on a copy of the chain that carries the new exchange, using
         // the original request.
         return RealInterceptorChain.copyWithDefaults(realChain, 0, exchange, null, 0, 0, 0, 61).proceed(realChain.request);
      }

      ThrowHelper.throwIo("Canceled");
      return null;
   }
}
