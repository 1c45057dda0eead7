package unnamed;

import dagger.internal.Provider;

/**
 * What the SDK's logged-in component injects into each TMN payment workflow
 * (com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow): the cardreaders, the state logger
 * factory, the TMN audio player, the three Felica proxy services (short, medium and long
 * timeouts), the Miryo worker delayer, the e-money analytics, the stuck workflow logger and the
 * features.
 */
public final class RealCardreaderTmnPaymentWorkflowFactory {
    public final Provider cardreaders;
    public final Provider stateLoggerFactory;
    public final Provider audioPlayer;
    public final Provider felicaService;
    public final Provider felicaMediumTimeoutService;
    public final Provider felicaLongTimeoutService;
    public final Provider miryoWorkerDelayer;
    public final Provider emoneyAnalytics;
    public final Provider stuckStateLogger;
    public final Provider features;

    public RealCardreaderTmnPaymentWorkflowFactory(Provider cardreaders, Provider stateLoggerFactory, Provider audioPlayer, Provider felicaService, Provider felicaMediumTimeoutService, Provider felicaLongTimeoutService, Provider miryoWorkerDelayer, Provider emoneyAnalytics, Provider stuckStateLogger, Provider features) {
        this.cardreaders = cardreaders;
        this.stateLoggerFactory = stateLoggerFactory;
        this.audioPlayer = audioPlayer;
        this.felicaService = felicaService;
        this.felicaMediumTimeoutService = felicaMediumTimeoutService;
        this.felicaLongTimeoutService = felicaLongTimeoutService;
        this.miryoWorkerDelayer = miryoWorkerDelayer;
        this.emoneyAnalytics = emoneyAnalytics;
        this.stuckStateLogger = stuckStateLogger;
        this.features = features;
    }
}
