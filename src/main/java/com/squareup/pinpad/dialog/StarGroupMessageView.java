/*
 * A frame layout that finds its star group and PIN message children once inflation ends, and
 * forwards star count and correctness to the star group.
 */
package com.squareup.pinpad.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.StarGroup;
import com.squareup.util.Views;

public class StarGroupMessageView extends FrameLayout {
    public StarGroup starGroup;
    public TextView pinMessage;

    public StarGroupMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // starGroup stays null until this runs, so the setters below fail with
        // NullPointerException if called before inflation finishes.
        starGroup = (StarGroup) Views.findViewOrNull(this, R.id.star_group);
        pinMessage = (TextView) Views.findViewOrNull(this, R.id.pin_message);
    }

    public void setStarCount(int count) {
        starGroup.setStarCount(count);
    }

    public void setStarGroupCorrect(boolean correct) {
        starGroup.setCorrect(correct);
    }
}
