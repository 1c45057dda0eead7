/*
 * Disposer that releases a ConfigCallback by calling its dispose method.
 */
package unnamed;

public final class ResourceReleaser implements Disposer {
   @Override
   public final void release(ConfigCallback configCallback) {
      configCallback.dispose();
   }
}
