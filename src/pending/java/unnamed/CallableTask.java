/*
 * A Callable whose work depends on kind. Kind 0 clears a file cache and resets its counters, and
 * kind 1 wraps a JS reply proxy. Kinds 2, 3 and any other value pass the payload to members of a
 * React host, a payments authenticator or a reader manager. The payload's runtime type must match
 * the kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator;
import com.squareup.sdk.mobilepayments.cardreader.RealReaderManager;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class CallableTask implements Callable {

   public final byte kind;
   public final Object payload;


   public CallableTask(byte kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object call() {
      byte kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 0: {
         FileCache cache = (FileCache)payload;
         // The staging area is cleared first, before the store lock is taken.
         cache.stagingArea.clearAll();
         DiskCacheStore store = cache.store;
         synchronized(store.lock) {
            try {
               store.storage.clearAll();
               store.resourceIndex.clear();
            } catch (IOException | NullPointerException e) {
               // Failures are swallowed; the counters are reset regardless.
               ErrorReporter errorReporter = store.errorReporter;
               e.getMessage();
               errorReporter.getClass();
            }
            CacheCounters stats = store.stats;
            // The counters are written while holding both the store lock and their own monitor.
            synchronized(stats) {
               stats.initialized = false;
               stats.count = -1L;
               stats.size = -1L;
            }
         }
         return null;
      }
      case 1:
         return new ReplyProxyWrapper((JsReplyProxyBoundaryInterface)payload);
      case 2: {
         ReactHostImpl host = (ReactHostImpl)payload;
         AtomicInteger counter = ReactHostImpl.v;
         return host.i(0);
      }
      case 3:
         return RealMobilePaymentsSdkAuthenticator.f((RealMobilePaymentsSdkAuthenticator)payload);
      // Kind 4 and any larger value reach this branch.
      default:
         return RealReaderManager.f((RealReaderManager)payload);
      }
   }
}
