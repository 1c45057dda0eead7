package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A reader workflow's config as the workflows take it. Written from its callers: the LCR feature
 * flag worker (`FlowWorker`'s flag kind, through `MapPairFlowCollector`) reads its two flag maps
 * each time the flags change; no caller says which of the reader's flag sets is which. The LCR
 * initialization reads the reader's settings: its two flag sets (each fetched when called), the
 * payment feature's two numbers, the ECR account country, secure session use and the merchant's
 * session token for the damaged-reader report, and whether the LCR flags go before the other
 * features are initialized; the LCR feature workflow whether a tamper-checked reader drops its dip.
 */
public interface ParameterList {
    Map<String, Boolean> firstMap();

    Map<String, Boolean> secondMap();

    Function0<Map<String, Boolean>> getLcrFeatureFlags();

    Function0<Map<String, Boolean>> getReaderFeatureFlags();

    int getDeviceCode();

    int getUseV3AuthSig();

    Integer getEcrMode();

    boolean getUseSecureSession();

    String getSessionToken();

    boolean getSetLcrFeatureFlagsEarly();

    boolean getRemoveDipForTamperDetection();
}
