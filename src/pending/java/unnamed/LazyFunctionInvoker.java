/*
 * A two-argument function that forwards each call to a value held lazily by a LazyHolder; that
 * same holder is reported as its owner.
 */
package unnamed;

public final class LazyFunctionInvoker extends CallableBase implements BinaryLambda {

   public final LazyHolder holder;


   public LazyFunctionInvoker(LazyHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Fetches the lazy value on each call and casts it to LazyFunctionInvoker; a value of any
      // other type throws ClassCastException.
      return ((LazyFunctionInvoker) this.holder.lazyValue.getValue()).call(first, second);
   }

   @Override
   public final DeclarationOwner getOwner() {
      return this.holder;
   }
}
