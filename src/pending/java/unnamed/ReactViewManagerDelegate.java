package unnamed;

import com.facebook.react.uimanager.BaseViewManager;

public final class ReactViewManagerDelegate extends AnnotationSourceBase {

   /**
    * Adds nothing of its own and just hands the view manager to the base class.
    */
   public ReactViewManagerDelegate(BaseViewManager viewManager) {
      super(viewManager);
   }
}
