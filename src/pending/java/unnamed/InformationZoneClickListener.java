/*
 * Click listener that forwards the clicked view and its InformationZoneView to
 * InformationZoneView.b when mode is 0, and to InformationZoneView.c for any other mode.
 */
package unnamed;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class InformationZoneClickListener implements View.OnClickListener {
  public final byte mode;
  public final InformationZoneView zone;

  public InformationZoneClickListener(InformationZoneView informationZoneView, byte b) {
    this.mode = b;
    this.zone = informationZoneView;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        InformationZoneView.b(this.zone, view);
        return;
      default:
        InformationZoneView.c(this.zone, view);
        return;
    }
  }
}
