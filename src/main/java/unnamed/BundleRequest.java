package unnamed;

import android.os.Bundle;

public final class BundleRequest extends BundleRequestBase {
   public BundleRequest(String name, Bundle bundle, byte variant) {
      super(name, bundle, variant);
   }
}
