/*
 * Maps a context to an application-level context that keeps the caller's device id (API 34 and up)
 * and attribution tag (API 30 and up). Results are cached under a string key in a map of weak
 * references guarded by cacheLock. A cached context is reused while its reference still holds it;
 * otherwise a new one is built and stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

public abstract class ContextCache {
   /**
    * Guards every read and write of contextCache, since HashMap is not thread-safe.
    */
   public static final Object cacheLock = new Object();
   public static final HashMap contextCache = new HashMap<>();

   public static Context resolveContext(Context context) {
      Context applicationContext = context.getApplicationContext();
      int hashCode = context.getApplicationContext().hashCode();
      int sdkInt = Build.VERSION.SDK_INT;
      // On older releases the device id is 0 and the tag is null, so the key varies only with the
      // application context hash.
      int deviceId = sdkInt >= 34 ? ApiHelper.getDeviceId(context) : 0;
      Context cached = null;
      String attributionTag = sdkInt >= 30 ? FeatureContext.getAttributionTag(context) : null;
      // Cache key combines the application context, device id and attribution tag
      String key = String.format("%d-%d-%s", Integer.valueOf(hashCode), Integer.valueOf(deviceId), attributionTag);
      synchronized(cacheLock) {
         HashMap cache = contextCache;
         Reference reference = (WeakReference)cache.get(key);
         if(reference != null) {
            Context referenced = (Context)reference.get();
            if(referenced != null) {
               cached = referenced;
            } else {
               // The referent was collected; the stale entry is dropped, and a new context is
               // built and stored below.
               cache.remove(key);
            }
         }

         if(cached == null) {
            if(sdkInt >= 34) {
               applicationContext = ApiHelper.createDeviceContext(ApiHelper.getDeviceId(context), applicationContext);
            }

            if(sdkInt >= 30) {
               String tag = FeatureContext.getAttributionTag(context);
               // Wraps only when the tags differ, avoiding an extra context layer.
               if(!Objects.equals(tag, FeatureContext.getAttributionTag(applicationContext))) {
                  applicationContext = FeatureContext.createAttributionContext(applicationContext, tag);
               }
            }

            cache.put(key, new WeakReference<>(applicationContext));
            return applicationContext;
         }
      }

      return cached;
   }
}
