/*
 * Wraps a javax.inject Provider so that the delegate's get runs once and later calls return the
 * cached result. provider skips wrapping a provider that is already scoped, and get uses
 * double-checked locking over the volatile fields, then drops the delegate after first use.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
   /**
    * Sentinel that no delegate result can equal, so even a null result counts as initialized once
    * stored.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile Provider<T> delegate;
   public volatile Object instance;

   public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
      if(delegate instanceof ScopedProvider) {
         // Wrapping an already scoped provider again would add a second cache layer, so the same
         // provider is returned.
         return delegate;
      }

      ScopedProvider<T> scoped = new ScopedProvider<>();
      scoped.instance = UNINITIALIZED;
      scoped.delegate = delegate;
      return scoped;
   }

   // Lazily creates the instance once, with double-checked locking
   @Override
   public T get() {
      Object current = this.instance;
      Object uninitialized = UNINITIALIZED;
      // Fast path: once initialized, reads need no lock.
      if(current == uninitialized) {
         synchronized(this) {
            // Re-read under the lock because another thread may have filled the instance between
            // the first check and acquiring the lock.
            current = this.instance;
            if(current == uninitialized) {
               current = this.delegate.get();
               // Because synchronized is reentrant, the delegate's get may call back into this get
               // on the same thread and store a value first; a differing result then signals a
               // circular dependency.
               Object previous = this.instance;
               if(previous != uninitialized && previous != current) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("Scoped provider was invoked recursively returning different results: ");
                  builder.append(previous);
                  builder.append(" & ");
                  builder.append(current);
                  builder.append(". This is likely due to a circular dependency.");
                  throw new IllegalStateException(builder.toString());
               }

               this.instance = current;
               // The delegate is no longer needed and its reference is dropped; since instance now
               // differs from the sentinel, the delegate is never read again.
               this.delegate = null;
            }
         }
      }

      return (T)current;
   }
}
