/*
 * Wire message builder whose four public fields callers set directly. build passes them, plus any
 * unknown fields gathered on the builder, to a new CheckoutLinkButtonSettings, and any field left
 * unset stays null.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings;
import com.squareup.wire.Message;

public final class CheckoutLinkButtonSettingsBuilder extends Message.Builder<CheckoutLinkButtonSettings, CheckoutLinkButtonSettingsBuilder> {
    public String title;
    public String url;
    public Boolean showIcon;
    public Boolean openInNewTab;

    @Override
    public final CheckoutLinkButtonSettings build() {
        return new CheckoutLinkButtonSettings(this.title, this.url, this.showIcon, this.openInNewTab, buildUnknownFields());
    }
}
