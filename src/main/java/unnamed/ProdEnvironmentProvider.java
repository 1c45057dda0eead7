package unnamed;

import com.stripe.jvmcore.environment.Environment;
import com.stripe.jvmcore.environment.EnvironmentProvider;

public final class ProdEnvironmentProvider implements EnvironmentProvider {
   @Override
   public final Environment getEnvironment() {
      // What ProdEnvironmentModule's provider answers: the production environment, on every call.
      return Environment.Prod.INSTANCE;
   }
}
