/*
 * Loads font state through a shared cache. resolveFont shifts the requested weight by a configured
 * adjustment, then loadFont returns a cached cacheable entry or loads a new one. The map is read
 * and written only under the cache lock, but the load runs outside it, so two threads can load the
 * same request at once. The first cacheable result to be stored keeps the map slot.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class CachedFontLoader implements NodeBounds {

   public final FontTypefaceLoader loader;
   public final FontOptions options;
   public final FontCache cache;
   public final CoroutineScopeHolder fontCacheLock;
   public final DispatchFunction fallbackLoader;

   public CachedFontLoader(FontTypefaceLoader loader, FontOptions options) {
      super();
      this.loader = loader;
      this.options = options;
      this.cache = FontCacheDefaults.defaultCache;
      this.fontCacheLock = new CoroutineScopeHolder(FontCacheDefaults.defaultLock);
      new TaggedInstance((byte)27);
      this.fallbackLoader = new DispatchFunction((byte)4, this);
   }

   /**
    * Returns a cached entry, a freshly loaded one, or null when loading throws.
    */
   public final FontState loadFont(FontRequest request) {
      FontCache cache = this.cache;
      androidx.compose.ui.text.font.b getFont = new androidx.compose.ui.text.font.b(this, request);
      synchronized ((FontCacheLock)cache.lock) {
         FontState existing = (FontState)((FontCacheMap)cache.map).get(request);
         if (existing != null) {
            if (existing.isCacheable()) {
               return existing;
            }
            // Stale entries are dropped so the font is loaded again.
            ((FontCacheMap)cache.map).remove(request);
         }
      }

      FontState loaded;
      try {
         // Any exception from the load is logged and turned into a null result instead of
         // propagating.
         loaded = (FontState)getFont.invoke(new TaggedLambda(cache, request, (byte)29));
      } catch (Exception e) {
         ReflectionErrorReporter.logError("Could not load font", e);
         return null;
      }

      synchronized ((FontCacheLock)cache.lock) {
         // Checks again under the lock because another thread may have stored an entry during the
         // load. An existing entry is kept, and this call still returns its own result.
         if (((FontCacheMap)cache.map).get(request) == null && loaded.isCacheable()) {
            ((FontCacheMap)cache.map).put(request, loaded);
         }

         return loaded;
      }
   }

   public final FontState resolveFont(FontFamilyRef fontFamily, FontWeightSpec inputWeight, int inputItalic, int codepoint) {
      FontWeightSpec weight = inputWeight;
      int adjust = this.options.weightAdjustment;
      // Both 0 and Integer.MAX_VALUE mean no adjustment. Example: weight 950 with adjustment 100
      // gives 1050, which is clamped to 1000.
      if (adjust != 0 && adjust != Integer.MAX_VALUE) {
         weight = new FontWeightSpec(RangesKt.coerceIn(inputWeight.weight + adjust, 1, 1000));
      }

      return this.loadFont(new FontRequest(fontFamily, weight, inputItalic, codepoint, null));
   }
}
