/*
 * A Server subclass built from a host base that also keeps a callback and a redirect setting.
 * getUrl returns the inherited url field unchanged.
 */
package unnamed;

public final class HttpRequestRecord extends com.squareup.http.Server {
    public final MultiTypeAdapter callback;
    public final UrlRedirectSetting sessionProvider;

    public HttpRequestRecord(String hostBase, MultiTypeAdapter callback, UrlRedirectSetting sessionProvider) {
        // A null host fails in the superclass constructor.
        super(hostBase);
        this.callback = callback;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final String getUrl() {
        if (!this.sessionProvider.isEnabled()) {
            // When the setting is disabled, this only null-checks callback, throwing
            // NullPointerException if it is null.
            this.callback.getClass();
        }
        return this.url;
    }
}
