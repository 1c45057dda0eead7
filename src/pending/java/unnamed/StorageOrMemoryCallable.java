/*
 * A Callable that returns one of two values by kind. Kind 0 gives the usable bytes of the
 * provider's storage directory. Any other kind gives the device's total memory, taken from
 * ActivityManager.MemoryInfo when an ActivityManager is available and otherwise from a reflective
 * call. The result is boxed, and it is null when both memory sources fail.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.concurrent.Callable;

import kotlin.Result;
import kotlin.ResultKt;

public final class StorageOrMemoryCallable implements Callable {
   public final byte kind;
   public final StorageOrMemoryProvider provider;

   public StorageOrMemoryCallable(StorageOrMemoryProvider provider, byte kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object call() {
      StorageOrMemoryProvider provider = this.provider;
      switch (this.kind) {
         case 0:
            // File.getUsableSpace returns 0 when the path names no partition, so a 0 result does
            // not always mean a full disk.
            return provider.storageDirectory.getUsableSpace();
         default: {
            ActivityManager manager = ReaderLookup.getActivityManager(provider.context);
            Object fallback = null;
            Long totalMemory;
            // A null manager from the lookup skips MemoryInfo and leads to the reflective
            // fallback.
            if (manager != null) {
               ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
               manager.getMemoryInfo(info);
               totalMemory = info.totalMem;
            } else {
               totalMemory = null;
            }

            if (totalMemory == null) {
               // fall back to the hidden Process.getTotalMemory() via reflection
               Object result;
               try {
                  // invoke(null) works because the looked-up method is static.
                  result = Result.constructor_impl((Long)android.os.Process.class.getDeclaredMethod("getTotalMemory").invoke(null));
               } catch (Throwable e) {
                  result = Result.constructor_impl(ResultKt.createFailure(e));
               }

               // Any failure, such as a missing method, an access error or a thrown exception,
               // yields the null fallback, so the callable returns null and does not throw.
               totalMemory = (Long)(!Result.isFailure_impl(result) ? result : fallback);
            }

            return totalMemory;
         }
      }
   }
}
