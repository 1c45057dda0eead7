package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view, given a copy of the padding the view had at the start. */
public interface PaddingInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, IntRect2 initialPadding);
}
