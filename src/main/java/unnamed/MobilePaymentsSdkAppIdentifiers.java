package unnamed;

import android.app.Application;

import com.squareup.identifiers.AppIdentifiers;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * What identifies the payments SDK's host app to the analytics pipelines: the product
 * (MobilePaymentsSdk) and the host app's Android application id. Written from its callers (the
 * component's switching factory kind 2, which builds it from the Application alone; the log
 * driver, CDP and crash reporting factories, the Datadog attributes).
 */
public final class MobilePaymentsSdkAppIdentifiers extends AppIdentifiers {
    public final Application application;
    public final Lazy<String> applicationId;

    public MobilePaymentsSdkAppIdentifiers(Application application) {
        super(AnalyticsProductName.MobilePaymentsSdk);
        this.application = application;
        this.applicationId = LazyKt.lazy(application::getPackageName);
    }
}
