/*
 * Creates pin pad media players from three Dagger providers, which must yield an Application, a
 * HandlerThread and a MetronLogger, in that order.
 */
package unnamed;

import android.app.Application;
import android.os.HandlerThread;
import com.squareup.pinpad.accessibility.PinPadSoundType;
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer;
import dagger.internal.Provider;

public final class ProviderSet implements PinPadSoundPlayers {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderSet(
            Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /** A new player of the sound, on the application, the audio thread and the Metron logger. */
    @Override
    public PinPadMediaPlayer playerFor(PinPadSoundType soundType) {
        // The providers are asked again on every call rather than cached here, and a provider that
        // yields the wrong type fails at this cast with ClassCastException.
        return new RealPinPadMediaPlayer((Application) firstProvider.get(), (HandlerThread) secondProvider.get(), (MetronLogger) thirdProvider.get(), soundType);
    }
}
