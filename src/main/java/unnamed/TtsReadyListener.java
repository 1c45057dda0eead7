package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * The shared text-to-speech engine's init listener: the engine is ready once TextToSpeech has
 * initialized (TtsInitWorker waits for it; the speech worker clears it when it shuts the engine
 * down).
 */
public final class TtsReadyListener implements TextToSpeech.OnInitListener {
    public TtsEngine engine;

    @Override
    public void onInit(int status) {
        this.engine.ready.setValue(status == TextToSpeech.SUCCESS);
    }
}
