/*
 * Wraps a BreadcrumbData so it can be written as a streamable item, handing toStream entirely to
 * the wrapped breadcrumb.
 */
package unnamed;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import shadow.com.bugsnag.android.BreadcrumbType;

public final class BreadcrumbEntry implements StreamableItem {

   public final BreadcrumbData breadcrumb;

   public BreadcrumbEntry(BreadcrumbData breadcrumb) {
      this.breadcrumb = breadcrumb;
   }

   public BreadcrumbEntry(String name, BreadcrumbType type, Map metadata, Date timestamp) {
      this.breadcrumb = new BreadcrumbData(name, type, metadata, timestamp);
   }

   public BreadcrumbEntry(String message) {
      // A message-only breadcrumb is typed MANUAL, gets a new empty metadata map and is stamped
      // with the current time.
      this.breadcrumb = new BreadcrumbData(message, BreadcrumbType.MANUAL, new LinkedHashMap(), new Date());
   }

   @Override
   public final void toStream(JsonStreamWriter writer) {
      this.breadcrumb.toStream(writer);
   }
}
