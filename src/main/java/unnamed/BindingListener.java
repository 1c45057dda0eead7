/*
 * Declares a callback contract for binding a new value to a Lottie value callback and for
 * reporting key-path updates.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface BindingListener {
   void bind(LottieValueCallback composite, Object newValue);

   void update(KeyPath keyPathNode, int keyPathSize, ArrayList keyPath, KeyPath node);
}
