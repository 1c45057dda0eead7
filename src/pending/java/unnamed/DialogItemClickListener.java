/*
 * Forwards a clicked adapter position to the builder's DialogInterface.OnClickListener, together
 * with the dialog held by DialogHolder at click time. It then dismisses that dialog unless the
 * builder's keepOpen flag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final DialogBuilder builder;

    public final DialogHolder dialogHolder;

    public DialogItemClickListener(DialogBuilder dialogBuilder, DialogHolder dialogHolder) {
        this.builder = dialogBuilder;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DialogInterface.OnClickListener listener = this.builder.onClickListener;
        final DialogInterface dialog = this.dialogHolder.dialog;
        listener.onClick(dialog, position);
        if (this.builder.keepOpen) return;
        dialog.dismiss();
    }

}
