package unnamed;

import com.squareup.cardreaders.CardreaderIdentifier;
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow;
import com.squareup.settings.server.Features;

/**
 * The TMN payment workflow factory the SDK's logged-in component hands the interaction workflow, over
 * RealCardreaderTmnPaymentWorkflowFactory, what each workflow is built from.
 */
public final class TmnPaymentWorkflowFactory {
    public final RealCardreaderTmnPaymentWorkflowFactory delegateFactory;

    public TmnPaymentWorkflowFactory(RealCardreaderTmnPaymentWorkflowFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /** The TMN payment workflow of one reader, from what the component injects (the workflow takes two more it leaves unused). */
    public RealCardreaderTmnPaymentWorkflow create(CardreaderIdentifier readerId) {
        RealCardreaderTmnPaymentWorkflowFactory f = delegateFactory;
        return new RealCardreaderTmnPaymentWorkflow(readerId, (Cardreaders) f.cardreaders.get(),
                (FeatureFlagStore) f.stateLoggerFactory.get(), f.audioPlayer.get(), (FelicaProxyApi2) f.felicaService.get(),
                (FelicaProxyApi2) f.felicaMediumTimeoutService.get(), (FelicaProxyApi2) f.felicaLongTimeoutService.get(),
                f.miryoWorkerDelayer.get(), null, null, (AnalyticsEventBuffer) f.emoneyAnalytics.get(),
                (StuckAnalyticsLogger) f.stuckStateLogger.get(), (Features) f.features.get());
    }
}
