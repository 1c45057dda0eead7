/*
 * Text selection action-mode callback for a ReactEditText. It removes the paste-as-plain-text menu
 * item, or refuses the action mode entirely when the edit text's y field is true.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.react.views.textinput.ReactEditText;

public final class PlainTextPasteCallback implements ActionMode.Callback {

  public final ReactEditText editText;

  public PlainTextPasteCallback(ReactEditText editText) {
    this.editText = editText;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // No item clicks are consumed here.
    return false;
  }

  @Override
  public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // Returning false from onCreateActionMode stops the action mode from starting, so no menu
    // appears while y is true.
    if (editText.y) {
      return false;
    } else {
      menu.removeItem(android.R.id.pasteAsPlainText);
      return true;
    }
  }

  @Override
  public void onDestroyActionMode(ActionMode mode) {
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return true;
  }
}
