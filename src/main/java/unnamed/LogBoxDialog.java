package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tastio.cashier.R;

public final class LogBoxDialog extends Dialog {
    public final View contentView;

    public LogBoxDialog(Activity activity, View view) {
        super(activity, R.style.Theme_Catalyst_LogBox);
        this.contentView = view;
        requestWindowFeature(1);
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
        View view = this.contentView;
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsMarginListener(519 | WindowInsetsCompat.Type.displayCutout()));
        }
    }
}
