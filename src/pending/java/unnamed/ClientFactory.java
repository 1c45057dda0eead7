package unnamed;

import android.content.Context;

public final class ClientFactory extends LazyDeferred {
   public final BugsnagInitializer initializer;
   public final Context context;

   public ClientFactory(BugsnagInitializer initializer, Context context) {
      this.initializer = initializer;
      this.context = context;
   }

   @Override
   public final Object compute() {
      BugsnagInitializer initializer = this.initializer;
      DataHolder dataHolder = (DataHolder) initializer.dataHolder;
      ClientConfig config = initializer.config;
      ClientLogger logger = config.logger;
      return new shadow.com.bugsnag.android.c(this.context, dataHolder, config, logger);
   }
}
