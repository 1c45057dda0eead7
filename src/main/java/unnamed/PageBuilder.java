package unnamed;

import com.squareup.protos.unifiedeventing.messages.Page;
import com.squareup.wire.Message;

public final class PageBuilder extends Message.Builder<Page, PageBuilder> {
    public String path;
    public String referrer;
    public String search;
    public String title;
    public String url;

    @Override
    public final Page build() {
        return new Page(this.path, this.referrer, this.search, this.title, this.url, this.buildUnknownFields());
    }
}
