/*
 * LayoutSpecBase subclass that only forwards a registry and two or more slots to the matching
 * super constructor.
 */
package unnamed;

public final class PairedLayoutSpec extends LayoutSpecBase {
  public PairedLayoutSpec(
    SpecRegistry registry, 
    LayoutSlot first, 
    LayoutSlot second
  ) {
    super(registry, first, second);
    
  }
  
  public PairedLayoutSpec(
    SpecRegistry registry, 
    LayoutSlot first, 
    LayoutSlot second, 
    LayoutSlot[] rest
  ) {
    super(registry, first, second, rest);
    
  }
}
