package unnamed;

import java.util.ArrayList;

/**
 * bind gets a composite handler and a new value. update gets a key path, its size, and two nodes.
 */
public interface BindingListener {
   void bind(CompositeHandler composite, Object newValue);

   void update(KeyPathNode keyPathNode, int keyPathSize, ArrayList keyPath, KeyPathNode node);
}
