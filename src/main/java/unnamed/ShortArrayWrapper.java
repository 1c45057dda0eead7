package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

public final class ShortArrayWrapper extends AsymmetricKeyParameter {
   public final short[] values;

   public ShortArrayWrapper(short[] values) {
      super(true);
      this.values = Arrays.clone(values);
   }
}
