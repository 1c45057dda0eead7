/*
 * Dagger factory that builds one of two objects from six injected providers, chosen by kind: 0
 * builds card-reader payments, and any other value builds a Datadog configuration. Each get asks
 * every provider for a value in argument order and returns a new instance, so nothing is cached
 * here.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.schedulers.Schedulers;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingFactory implements Factory {
   public final byte kind;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;
   /**
    * The six providers are used by position. The type each must supply depends on kind, as the
    * casts in get show.
    */
   public final Provider sixthProvider;

   public DelegatingFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, byte kind) {
      this.kind = kind;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            LooperScheduler mainScheduler = MainThreadScheduler2.scheduler;
            // Besides the six provided values, this passes a newly made CompositeStub and the
            // RxJava computation scheduler. A provider of the wrong type fails at its cast.
            return new com.squareup.cdx.payment.RealCardreaderPayments((Cardreaders) this.firstProvider.get(), (com.squareup.cdx.cardreaderpayments.InteractionWorkflow) this.secondProvider.get(), new CompositeStub((byte)22), Schedulers.computation(), (RelayPair) this.thirdProvider.get(), (TerminalClient) this.fourthProvider.get(), (RenderStateFlow) this.fifthProvider.get(), (SessionMarker) this.sixthProvider.get());
         default:
            // checkNotNull throws NullPointerException with the given message if
            // AppCoroutineContexts.background is null when get runs.
            return new com.squareup.datadog.RealDatadogConfig((DatadogEnvironment) this.firstProvider.get(), (DatadogSettings) this.secondProvider.get(), (DatadogSetup) this.thirdProvider.get(), (com.squareup.datadog.plugin.DatadogPluginEnablement) this.fourthProvider.get(), (com.squareup.datadog.feature.DatadogFeatureEnablement) this.fifthProvider.get(), (com.squareup.datadog.trace.DatadogTracerFactory) this.sixthProvider.get(), new TypeSystemBridge((byte)28), Preconditions.checkNotNull(AppCoroutineContexts.background, "Cannot return null from a non-@Nullable @Provides method"));
      }
   }
}
