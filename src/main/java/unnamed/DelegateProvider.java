package unnamed;

import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewFactory;

public interface DelegateProvider extends Screen {
   /**
    * Adds a getter for an s4b delegate on top of the Rendering contract.
    * (workflow-ui's AndroidScreen under another name: the rendering is its Screen, the delegate its ScreenViewFactory.)
    */
   ScreenViewFactory getDelegate();
}
