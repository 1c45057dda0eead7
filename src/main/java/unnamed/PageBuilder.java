package unnamed;

import com.squareup.protos.unifiedeventing.messages.Page;
import com.squareup.wire.Message;

public final class PageBuilder extends Message.Builder<Page, PageBuilder> {
    public String pageId;
    public String pageTitle;
    public String pageUrl;
    public String pageType;
    public String pageDescription;

    @Override
    public final Page build() {
        return new Page(this.pageId, this.pageTitle, this.pageUrl, this.pageType, this.pageDescription, this.buildUnknownFields());
    }
}
