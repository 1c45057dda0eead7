/*
 * Single-method contract that creates an InputConnection from an EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionProvider {
  InputConnection createInputConnection(EditorInfo outAttrs);
}
