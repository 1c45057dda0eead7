/*
 * Opens a URI string by parsing it with Uri.parse and starting an ACTION_VIEW activity from the
 * stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.UriHandler;

/**
 * A [UriOpener] that starts activities to open the URI.
 */
public final class ActivityUriOpener implements UriHandler {

  public final Context context;

  public ActivityUriOpener(Context context) {
    this.context = context;
  }

  @Override
  public final void openUri(String uri) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    } catch (ActivityNotFoundException e) {
      // When no activity can handle the intent, the failure surfaces as an
      // IllegalArgumentException whose message holds the URI and whose cause is the original
      // exception.
      throw new IllegalArgumentException(FloatHashHelper.concat("Can't open ", uri, '.'), e);
    }
  }
}
