package unnamed;

public interface DelegateProvider extends Rendering {
   /**
    * Adds a getter for an s4b delegate on top of the Rendering contract.
    */
   s4b getDelegate();
}
