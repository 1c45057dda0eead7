/*
 * Relays text-to-speech progress to the owning TtsEngine: the id of each completed utterance is
 * written to its doneUtterance holder.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {

    public final TtsEngine owner;

    public TtsProgressListener(TtsEngine owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone(String id) {
        id.getClass();
        owner.doneUtterance.setValue(id);
    }

    @Override
    public final void onError(String id) {
        id.getClass();
        // Any utterance error throws IllegalStateException from inside the callback; the id is
        // checked but not reported.
        throw new IllegalStateException("Text to Speech utterance failed.");
    }

    @Override
    public final void onStart(String id) {
        id.getClass();
    }
}
