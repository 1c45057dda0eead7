/*
 * Wraps an editor's InputConnection so that deletions go first to EmojiCompat, which can remove a
 * whole emoji sequence. If it reports nothing handled, the wrapped connection performs the normal
 * delete.
 */
package unnamed;


import androidx.emoji2.text.EmojiCompat;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class TextViewInputConnection extends InputConnectionWrapper {
  public final TextView textView;

  public TextViewInputConnection(TextView textView, InputConnection inputConnection) {
    super(inputConnection, false);
    this.textView = textView;
  }

  @Override
  public boolean deleteSurroundingText(int beforeLength, int afterLength) {
    return EmojiCompat.handleDeleteSurroundingText(this, textView.getEditableText(), beforeLength, afterLength, false)
          || super.deleteSurroundingText(beforeLength, afterLength);
  }

  @Override
  public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    // The final true makes EmojiCompat read the lengths as code points rather than chars.
    return EmojiCompat.handleDeleteSurroundingText(this, textView.getEditableText(), beforeLength, afterLength, true)
          || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
  }
}
