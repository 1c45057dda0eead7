/*
 * Wires a PaymentMethodMessagingElement together from an Application. factory().create() checks
 * the application for null, makes fresh module instances and passes them to the component. The
 * component's initialize step builds a short provider chain: application to app context to
 * PaymentConfiguration. getElement() then builds the rest of the graph on demand: a coordinator
 * backed by a StripeApiRepository, an event reporter and an error reporter, all built from the
 * same module methods for logger, work context and analytics. The component stores nothing apart
 * from the module objects, the application and the three provider fields, so each accessor call
 * constructs new objects.
 */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Application;
import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentmethodmessaging.element.analytics.DefaultPaymentMethodMessagingEventReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePaymentConfigurationFactory;
import com.stripe.android.payments.core.injection.PaymentConfigurationModule_ProvidePublishableKeyFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public abstract class DaggerPaymentMethodMessagingComponent {
  public static PaymentMethodMessagingComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PaymentMethodMessagingComponent.Factory {
    @Override
    public PaymentMethodMessagingComponent create(Application application) {
      // Fails fast with a NullPointerException on a null application, before any module or
      // provider is created.
      Preconditions.checkNotNull(application);
      // Every create call makes new module objects, so two components built from the same factory
      // share no module state.
      return new PaymentMethodMessagingComponentImpl(new CoroutineContextModule(), new PaymentConfigurationModule(), new PaymentElementRequestSurfaceModule(), new CoreCommonModule(), application);
    }
  }

  public static final class PaymentMethodMessagingComponentImpl implements PaymentMethodMessagingComponent {
    private final CoroutineContextModule coroutineContextModule;

    private final Application application;

    private final PaymentMethodMessagingComponentImpl paymentMethodMessagingComponentImpl = this;

    /**
     * The three provider fields are package-visible and assigned once in initialize. Only the
     * configuration provider is used outside initialize: it goes to the coordinator and to the
     * publishable-key function.
     */
    Provider<Application> applicationProvider;

    Provider<Context> providesAppContextProvider;

    Provider<PaymentConfiguration> providePaymentConfigurationProvider;

    private final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule;

    private final PaymentConfigurationModule paymentConfigurationModule;

    private final CoreCommonModule coreCommonModule;

    public PaymentMethodMessagingComponentImpl(
        CoroutineContextModule coroutineContextModuleParam,
        PaymentConfigurationModule paymentConfigurationModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        CoreCommonModule coreCommonModuleParam, Application applicationParam) {
      this.coroutineContextModule = coroutineContextModuleParam;
      this.application = applicationParam;
      this.paymentConfigurationModule = paymentConfigurationModuleParam;
      this.paymentElementRequestSurfaceModule = paymentElementRequestSurfaceModuleParam;
      this.coreCommonModule = coreCommonModuleParam;

      // Runs last in the constructor to build the provider chain. It reads its parameters rather
      // than the fields just set.
      initialize(coroutineContextModuleParam, paymentConfigurationModuleParam, paymentElementRequestSurfaceModuleParam, coreCommonModuleParam, applicationParam);
    }

    private void initialize(final CoroutineContextModule coroutineContextModuleParam,
        final PaymentConfigurationModule paymentConfigurationModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final CoreCommonModule coreCommonModuleParam, final Application applicationParam) {
      // Order matters in this chain because each provider is built from the one created before it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providesAppContextProvider = PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory.create(applicationProvider);
      // Creating this provider reads no configuration. A PaymentConfiguration is obtained only
      // when something calls get() on it, and the context comes from the provider above.
      this.providePaymentConfigurationProvider = PaymentConfigurationModule_ProvidePaymentConfigurationFactory.create(paymentConfigurationModuleParam, providesAppContextProvider);
    }

    public Context context() {
      // Calls the module method directly with the stored application instead of going through
      // providesAppContextProvider. Both paths end in the same module method.
      return PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory.providesAppContext(application);
    }

    public DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      // Each call builds a new executor with a fresh logger() result and the work context from the
      // coroutine module.
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    public DefaultPaymentMethodMessagingCoordinator defaultPaymentMethodMessagingCoordinator() {
      // The coordinator receives the configuration provider itself rather than a resolved
      // PaymentConfiguration, so the lookup is left to the coordinator.
      return new DefaultPaymentMethodMessagingCoordinator(stripeApiRepository(), providePaymentConfigurationProvider, defaultPaymentMethodMessagingEventReporter(), PaymentMethodMessagingModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope(), realErrorReporter());
    }

    public DefaultPaymentMethodMessagingEventReporter defaultPaymentMethodMessagingEventReporter() {
      return new DefaultPaymentMethodMessagingEventReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory(), PaymentMethodMessagingModule_Companion_ProvideDurationProviderFactory.provideDurationProvider(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    @Override
    public PaymentMethodMessagingElement getElement() {
      // Each call yields a new element. The event reporter handed to the element is a separate
      // instance from the one built for the coordinator, because every accessor here constructs
      // afresh.
      return new PaymentMethodMessagingElement(defaultPaymentMethodMessagingCoordinator(), defaultPaymentMethodMessagingEventReporter());
    }

    public Logger logger() {
      // Whether logging is on comes from the module's providesEnableLogging value, not from any
      // input to this component.
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, PaymentMethodMessagingModule.Companion.providesEnableLogging());
    }

    public Function0<String> namedFunction0OfString() {
      // Wraps the configuration provider in a String-returning function. StripeApiRepository and
      // the analytics request factory both take this function as their key source.
      return PaymentConfigurationModule_ProvidePublishableKeyFactory.providePublishableKey(paymentConfigurationModule, providePaymentConfigurationProvider);
    }

    public PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      return new PaymentAnalyticsRequestFactory(context(), namedFunction0OfString(), PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory.providesProductUsage());
    }

    public RealErrorReporter realErrorReporter() {
      return new RealErrorReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
    }

    public StripeApiRepository stripeApiRepository() {
      // Builds its own analytics request factory and executor rather than reusing the event
      // reporter's, since no instances are kept between accessor calls.
      return new StripeApiRepository(context(), namedFunction0OfString(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule), PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory.providesProductUsage(), paymentAnalyticsRequestFactory(), defaultAnalyticsRequestExecutor(), logger());
    }
  }
}
