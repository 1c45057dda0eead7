package unnamed;

public final class EmptyPlaceholder extends AppUpdateData {
   public static final EmptyPlaceholder INSTANCE;

   static {
      INSTANCE = new EmptyPlaceholder();
   }
}
