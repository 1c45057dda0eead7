package unnamed;

import android.app.Application;
import android.os.HandlerThread;

import com.squareup.pinpad.accessibility.PinPadSoundType;
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer;

/**
 * Makes the accessible PIN pad's sound players: one media player per sound, on the audio handler
 * thread, over what the SDK component injects (the application, that thread and the Metron logger).
 */
public final class PinPadSoundPlayers {
    public final ProviderSet delegateFactory;

    public PinPadSoundPlayers(ProviderSet delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public PinPadMediaPlayer playerFor(PinPadSoundType soundType) {
        return new RealPinPadMediaPlayer((Application) this.delegateFactory.firstProvider.get(), (HandlerThread) this.delegateFactory.secondProvider.get(), (MetronLogger) this.delegateFactory.thirdProvider.get(), soundType);
    }
}
