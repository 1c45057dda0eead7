package unnamed;

import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule;

public final class HttpRequestRecord extends com.squareup.http.Server {
    public final MultiTypeAdapter callback;
    public final UrlRedirectSetting sessionProvider;

    public HttpRequestRecord(String hostBase, MultiTypeAdapter callback, UrlRedirectSetting sessionProvider) {
        // A null host fails here, before the superclass constructor runs.
        hostBase.getClass();
        super(hostBase);
        this.callback = callback;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final String getUrl() {
        ((RealUrlRedirectSetting) this.sessionProvider).getClass();
        // The stored url is returned either way; this branch only null-checks the callback.
        if (!MobilePaymentsSdkHttpModule.Companion.isUrlRedirectEnabled()) {
            this.callback.getClass();
        }
        return this.url;
    }
}
