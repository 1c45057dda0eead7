/*
 * Subclass of BaseAccessor that adds nothing. It only forwards the options wrapper and the config
 * to the base constructor.
 */
package unnamed;

public final class LayoutDelegate extends BaseAccessor {
   public LayoutDelegate(FileOutputOptionsWrapper options, AccessorConfig config) {
      super(options, config);
   }
}
