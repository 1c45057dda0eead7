package unnamed;

import androidx.activity.BackEventCompat;

/** What a back callback hands the whole predictive back gesture to: its start, progress, cancel and the press. */
public interface BackHandlerDelegate {
    void onBackStarted();

    void onBackProgressed(BackEventCompat backEvent);

    void onBackCancelled();

    void onBackPressed();
}
