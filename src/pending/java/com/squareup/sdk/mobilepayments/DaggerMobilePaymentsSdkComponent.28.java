package com.squareup.sdk.mobilepayments;

import com.squareup.btscan.BtPermissionHolderUpdater;
import com.squareup.cardreaders.CardreaderAnalyticsRunner;
import com.squareup.cardreaders.hostid.HostIdStoreRunner;
import com.squareup.cdx.payment.ForegroundReaderPowerUpSender;
import com.squareup.cdx.payment.RealCardreaderPayments;
import com.squareup.cdx.payment.SwipeForwarder;
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader;
import com.squareup.mri.RealMriScope;
import com.squareup.qrpushpayments.state.PushPaymentStatusSettingsManager;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity;
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner;
import com.squareup.sdk.mobilepayments.payment.ui.RealPaymentStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity_MembersInjector;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundStatusViewRegistry;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController;
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundWorkflowRunner;
import dagger.internal.Provider;
import java.util.Set;

import unnamed.CardConverter;
import unnamed.CardreaderPayments;
import unnamed.FeatureFlagsLoader;
import unnamed.QueueBertCardConverter;
import unnamed.ScopeListener;
import unnamed.ScopedSetBuilder;
import unnamed.StoreAndForwardKeyManager;

public final class DaggerMobilePaymentsSdkComponent {

  public static final class MobilePaymentsSdkLoggedInComponentImpl
      implements MobilePaymentsSdkLoggedInComponent {
    private final MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl;

    /**
     * The provider fields are not set by the constructor; they must be assigned before any
     * accessor or injection runs, or get() throws NullPointerException.
     */
    Provider<RealMriScope> realMRIScopeProvider;

    Provider<RealLoggedInFeatureFlagsLoader> realLoggedInFeatureFlagsLoaderProvider;

    Provider<ForegroundReaderPowerUpSender> foregroundReaderPowerUpSenderProvider;

    Provider<SwipeForwarder> realR4SwipeForwarderProvider;

    Provider<StoreAndForwardKeyManager> realQueueBertPublicKeyManagerProvider;

    Provider<CardreaderAnalyticsRunner> cardreaderAnalyticsRunnerProvider;

    Provider<HostIdStoreRunner> hostIdStoreRunnerProvider;

    Provider<BtPermissionHolderUpdater> btPermissionHolderUpdaterProvider;

    Provider<PushPaymentStatusSettingsManager> pushPaymentStatusSettingsManagerProvider;

    Provider<RealCardreaderPayments> realCardreaderPaymentsProvider;

    Provider<RealRefundWorkflowRunner> realRefundWorkflowRunnerProvider;

    Provider<RealPaymentWorkflowRunner> realPaymentWorkflowRunnerProvider;

    Provider<RefundActivityController> refundActivityControllerProvider;

    /**
     * Private, so only the enclosing component can create this scope, always tied to its parent.
     */
    private MobilePaymentsSdkLoggedInComponentImpl(
        MobilePaymentsSdkComponentImpl mobilePaymentsSdkComponentImpl) {
      this.mobilePaymentsSdkComponentImpl = mobilePaymentsSdkComponentImpl;
    }

    @Override
    public void inject(MobilePaymentsSdkPaymentActivity target) {
      injectMobilePaymentsSdkPaymentActivity(target);
    }

    @Override
    public PaymentWorkflowRunner paymentWorkflowRunner() {
      // Returns whatever the provider yields; the same runner provider is also used for activity
      // injection below.
      return realPaymentWorkflowRunnerProvider.get();
    }

    @Override
    public RefundWorkflowRunner refundWorkflowRunner() {
      return realRefundWorkflowRunnerProvider.get();
    }

    @Override
    public CardConverter cardConverter() {
      return queueBertCardConverter();
    }

    /**
     * Builds a new converter on every call; only the key manager inside it comes from a provider.
     */
    public QueueBertCardConverter queueBertCardConverter() {
      return new QueueBertCardConverter(realQueueBertPublicKeyManagerProvider.get());
    }

    @Override
    public FeatureFlagsLoader featureFlagsLoader() {
      return realLoggedInFeatureFlagsLoaderProvider.get();
    }

    @Override
    public CardreaderPayments cardreaderPayments() {
      return realCardreaderPaymentsProvider.get();
    }

    @Override
    public Set<ScopeListener> loggedInScoped() {
      // The builder receives one provided set plus seven listeners; each listener comes from its
      // provider on every call to this method.
      ScopedSetBuilder builder = new ScopedSetBuilder(8);
      // Raw cast: the module's set is merged as-is, with no element check here.
      builder.addAll((Set) MobilePaymentsSdkEnvironmentModule_ProvideEmptyLoggedInScopedSetFactory.provideEmptyLoggedInScopedSet());
      // These providers are not typed as ScopeListener, so each cast is checked only at run time
      // and throws ClassCastException if a bound type stops implementing it.
      builder.add((ScopeListener) foregroundReaderPowerUpSenderProvider.get());
      builder.add((ScopeListener) realR4SwipeForwarderProvider.get());
      builder.add((ScopeListener) cardreaderAnalyticsRunnerProvider.get());
      builder.add((ScopeListener) hostIdStoreRunnerProvider.get());
      builder.add((ScopeListener) btPermissionHolderUpdaterProvider.get());
      builder.add((ScopeListener) realMRIScopeProvider.get());
      builder.add((ScopeListener) pushPaymentStatusSettingsManagerProvider.get());
      return builder.build();
    }

    /**
     * Each injection gets a fresh view registry, while the activity controller, location monitor,
     * view environment builder and decorators come from the parent component rather than this
     * logged-in scope.
     */
    private MobilePaymentsSdkPaymentActivity injectMobilePaymentsSdkPaymentActivity(MobilePaymentsSdkPaymentActivity instance) {
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectViewRegistry(instance, new RealPaymentStatusViewRegistry());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectPaymentRunner(instance, realPaymentWorkflowRunnerProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectActivityController(instance, mobilePaymentsSdkComponentImpl.paymentActivityControllerProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectLocationMonitor(instance, mobilePaymentsSdkComponentImpl.androidGeoLocationMonitorProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectSdkViewEnvironmentBuilder(instance, mobilePaymentsSdkComponentImpl.realSdkViewEnvironmentBuilderProvider.get());
      MobilePaymentsSdkPaymentActivity_MembersInjector.injectRootUiDecorators(instance, mobilePaymentsSdkComponentImpl.setOfRootUiDecorator());
      return instance;
    }

    private MobilePaymentsSdkRefundActivity injectMobilePaymentsSdkRefundActivity(MobilePaymentsSdkRefundActivity instance) {
      MobilePaymentsSdkRefundActivity_MembersInjector.injectViewRegistry(instance, new RealRefundStatusViewRegistry());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectRefundRunner(instance, realRefundWorkflowRunnerProvider.get());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectActivityController(instance, refundActivityControllerProvider.get());
      MobilePaymentsSdkRefundActivity_MembersInjector.injectRootUiDecorators(instance, mobilePaymentsSdkComponentImpl.setOfRootUiDecorator());
      return instance;
    }
  }
}
