package unnamed;

public interface ComposeRenderer {
   public abstract void render(Object target, androidx.compose.runtime.internal.a content, Composer composer, int flags);

   public abstract void dispose(Object target);
}
