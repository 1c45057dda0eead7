package unnamed;

import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.navigation.AndroidOverlay;
import com.squareup.workflow1.ui.navigation.ModalOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.ScreenOverlay;
import kotlin.jvm.functions.Function1;

public final class InputFieldModel extends AbstractLoggable implements AndroidOverlay, ModalOverlay {
    public final String title;
    public final MarketOverlayDispatcher state;

    /**
     * getDetail returns null whenever defaults has the value 2 set, whatever title is passed.
     */
    public InputFieldModel(Screen rendering, String title, int defaults) {
        super(rendering);
        // bit 1 marks the title as left at its default
        if((defaults & 2) != 0) {
            title = null;
        }
        this.title = title;
        // getConfig hands out this same instance on every call.
        this.state = new MarketOverlayDispatcher(((byte)0));
    }

    // The Kotlin one-argument call: the title left at its default.
    public InputFieldModel(Screen rendering) {
        this(rendering, null, 2);
    }

    @Override
    public final OverlayDialogFactory getDialogFactory() {
        return this.state;
    }

    @Override
    public final String getDetail() {
        return this.title;
    }

    // ScreenOverlay's map: the same overlay over the transformed content, its title kept.
    @Override
    public final ScreenOverlay map(Function1 transform) {
        return new InputFieldModel((Screen) transform.invoke(this.config), this.title, 0);
    }
}
