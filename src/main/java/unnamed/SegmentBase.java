/*
 * Forms a segment node in a lock-free linked list whose removal depends on one atomic int packing
 * a pointer count and a cleaned-slot count. The segment counts as removed once that int equals
 * getSegmentSize() and it is not the last node; with a size below 65536 that means no pointers and
 * every slot cleaned. tryAddPointer spins a CAS that refuses removed segments,
 * releaseAndCheckEmpty drops a pointer, and retireIfFull counts a cleaned slot and calls
 * helpRemove when the count reaches the size.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class SegmentBase extends LockFreeNode implements SegmentMarker {
   public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
   public static final long cleanedAndPointersOffset;
   // Upper bits count pointers (steps of 65536), lower bits count cleaned slots.
   private volatile int cleanedAndPointers$volatile;
   public final long id;

   public SegmentBase(long id, SegmentBase prev, int pointers) {
      super(prev);
      this.id = id;
      // The cleaned count starts at zero; e.g. 2 pointers store 131072.
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   public abstract int getSegmentSize();

   @Override
   public final boolean isRemoved() {
      Unsafe unsafe = UnsafeHolder.UNSAFE;
      long offset = cleanedAndPointersOffset;
      if (unsafe.getIntVolatile(this, offset) == this.getSegmentSize() && this.getNext() != null) {
         return true;
      }

      return false;
   }

   public final boolean releaseAndCheckEmpty() {
      if (cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getSegmentSize() && this.getNext() != null) {
         return true;
      }

      return false;
   }

   public abstract void processSegment(int index, CoroutineContext context);

   public final void retireIfFull() {
      if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getSegmentSize()) {
         this.helpRemove();
      }

   }

   public final boolean tryAddPointer() {
      int current;
      Unsafe unsafe;
      long offset;
      do {
         unsafe = UnsafeHolder.UNSAFE;
         offset = cleanedAndPointersOffset;
         current = unsafe.getIntVolatile(this, offset);
         // A removed segment gets no new pointer; the loop repeats only when another thread
         // changed the value between the read and the CAS.
         if (current == this.getSegmentSize() && this.getNext() != null) {
            return false;
         }
      } while(!unsafe.compareAndSwapInt(this, offset, current, current + 65536));

      return true;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentBase.class, "cleanedAndPointers$volatile");

      try {
         cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(SegmentBase.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
