/*
 * Abstract Runnable that holds a native handle and an ownership flag. The no-argument constructor
 * starts with handle 0 and not owned.
 */
package unnamed;

public abstract class NativeTask implements Runnable {
   public long handle;
   public boolean owned;

   public NativeTask() {
      this(0L, false);
   }

   public NativeTask(long handle, boolean owned) {
      this.handle = handle;
      this.owned = owned;
   }
}
