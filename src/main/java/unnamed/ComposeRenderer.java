package unnamed;

import androidx.compose.runtime.Composer;

public interface ComposeRenderer {
   public abstract void render(Object target, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int flags);

   public abstract void dispose(Object target);
}
