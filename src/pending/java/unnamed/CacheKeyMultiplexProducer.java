/*
 * Image pipeline producer that merges concurrent requests with the same cache key and request
 * level into one Multiplexer held in a map. produceResults finds or creates the multiplexer under
 * this object's lock, attaches the consumer, and starts a producer only for a multiplexer it has
 * just created; removeMultiplexer takes an entry out of the map. cacheKind selects bitmap-memory
 * keys and CloseableReference cloning (0) or encoded keys and CloseableImageWrapper cloning (1).
 */
package unnamed;

import android.util.Pair;

import com.facebook.common.util.TriState;

import java.io.Closeable;
import java.util.HashMap;

public final class CacheKeyMultiplexProducer implements ConsumerSink {
   public final ConsumerSink delegateProducer;
   public final HashMap multiplexers;
   public final String tracingName;
   public final String counterName;
   /**
    * 0 for bitmap memory, 1 for encoded; only the first two constructors set this and the key
    * factory.
    */
   public byte cacheKind;
   public CacheKeyFactory cacheKeyFactory;

   public CacheKeyMultiplexProducer(CacheKeyFactory keyFactory, ConsumerSink producer) {
      this(producer, "EncodedCacheKeyMultiplexProducer", "multiplex_enc_cnt");
      this.cacheKind = 1;
      this.cacheKeyFactory = keyFactory;
   }

   public CacheKeyMultiplexProducer(CacheKeyFactory keyFactory, BitmapMemoryCacheKeyMultiplexProducer producer) {
      this(producer, "BitmapMemoryCacheKeyMultiplexProducer", "multiplex_bmp_cnt");
      this.cacheKind = 0;
      this.cacheKeyFactory = keyFactory;
   }

   public CacheKeyMultiplexProducer(ConsumerSink producer, String tracingName, String counterName) {
      this.delegateProducer = producer;
      this.multiplexers = new HashMap();
      this.tracingName = tracingName;
      this.counterName = counterName;
   }

   @Override
   public final void produceResults(CacheResult consumer, ProducerContext context) {
      try {
         CameraIdResolver.isTracing();
         context.listener.onProducerStart(context, this.tracingName);
         // The key pairs the cache key with the request level, so requests at different levels get
         // separate multiplexers.
         Pair key = this.createKey(context);
         Multiplexer multiplexer;
         boolean created;

         // Retry until the consumer is attached to a live multiplexer
         do {
            synchronized(this) {
               synchronized(this) {
                  multiplexer = (Multiplexer)this.multiplexers.get(key);
               }

               if(multiplexer == null) {
                  synchronized(this) {
                     multiplexer = new Multiplexer(this, key);
                     this.multiplexers.put(key, multiplexer);
                  }
                  created = true;
               } else {
                  created = false;
               }
            }
         } while(!multiplexer.addNewConsumer(consumer, context));

         // Only the call that created the multiplexer starts it, and this happens outside the
         // lock.
         if(created) {
            multiplexer.startProducer(TriState.valueOf(context.isPrefetch()));
         }
      } finally {
         CameraIdResolver.isTracing();
      }

   }

   /**
    * The cast must match cacheKind: kind 0 expects a CloseableReference, and any other kind a
    * CloseableImageWrapper.
    */
   public final Closeable wrapResult(Closeable closeable) {
      switch(this.cacheKind) {
      case 0:
         return CloseableReference.cloneOrNull((CloseableReference)closeable);
      default:
         return CloseableImageWrapper.cloneOrNull((CloseableImageWrapper)closeable);
      }
   }

   public final Pair createKey(ProducerContext context) {
      byte kind = this.cacheKind;
      CacheKeyFactory keyFactory = this.cacheKeyFactory;
      switch(kind) {
      case 0:
         CacheKey request = context.request;
         Object callerContext = context.callerContext;
         // getClass serves only as a null check on the factory, since the key methods called below
         // are static.
         keyFactory.getClass();
         return Pair.create(CacheKeyFactory.getBitmapCacheKey(request, callerContext), context.requestLevel);
      default:
         CacheKey encodedRequest = context.request;
         keyFactory.getClass();
         // Encoded keys are built from the request's uri alone, ignoring the caller context used
         // for bitmap keys.
         return Pair.create(CacheKeyFactory.getEncodedCacheKey(encodedRequest.uri), context.requestLevel);
      }
   }

   public final synchronized void removeMultiplexer(Object key, Multiplexer multiplexer) {
      // Removes the entry only while it still maps to this multiplexer, so a newer multiplexer
      // created for the same key is not dropped.
      if(this.multiplexers.get(key) == multiplexer) {
         this.multiplexers.remove(key);
      }

   }
}
