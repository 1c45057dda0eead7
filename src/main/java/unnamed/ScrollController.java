package unnamed;

import com.facebook.react.views.scroll.ReactScrollViewCommandHelper.ScrollToCommandData;
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper.ScrollToEndCommandData;

public interface ScrollController {
   public void scrollToEnd(Object view, ScrollToEndCommandData when);

   public void flashScrollIndicators(Object view);

   public void scrollTo(Object view, ScrollToCommandData position);
}
