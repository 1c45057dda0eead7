package unnamed;

import com.stripe.jvmcore.environment.Environment;
import com.stripe.jvmcore.environment.EnvironmentProvider;
import com.stripe.jvmcore.environment.dagger.ProdEnvironmentModule;

public final class ProdEnvironmentProvider implements EnvironmentProvider {
   @Override
   public final Environment getEnvironment() {
      // Returns whatever ProdEnvironmentModule.a() supplies, on every call, with no caching here.
      return ProdEnvironmentModule.a();
   }
}
