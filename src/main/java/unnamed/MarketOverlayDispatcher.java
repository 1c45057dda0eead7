/*
 * Builds dialogs for overlays through the workflow OverlayDialogFactory contract, with the variant
 * byte choosing which overlay class an instance handles. The constructor fixes targetType from the
 * variant, and getType reports it as the overlay class this factory serves. buildDialog casts the
 * incoming overlay to that class before asking MarketOverlayHelper for a themed overlay context.
 */
package unnamed;

import android.content.Context;

import com.squareup.container.marketoverlay.MarketOverlayHelper;
import com.squareup.workflow1.ui.ViewEnvironment;
import com.squareup.workflow1.ui.navigation.Overlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;

public final class MarketOverlayDispatcher implements OverlayDialogFactory {

    /**
     * Selects the handled overlay class: 1, 2 and 3 map to the main, vault and reminders screens,
     * and any other value, including 0, maps to InputFieldModel.
     */
    public final byte variant;
    public final KClass targetType;

    public MarketOverlayDispatcher(byte variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.targetType = Reflection.getOrCreateKotlinClass(MainOverlayScreen.class);
                break;
            case 2:
                this.targetType = Reflection.getOrCreateKotlinClass(VaultOverlayScreen.class);
                break;
            case 3:
                this.targetType = Reflection.getOrCreateKotlinClass(RemindersOverlayScreen.class);
                break;
            // Example: new MarketOverlayDispatcher((byte) 0) lands here, so getType returns the
            // KClass of InputFieldModel.
            default:
                this.targetType = Reflection.getOrCreateKotlinClass(InputFieldModel.class);
        }

    }

    @Override
    public OverlayDialogHolder buildDialog(Overlay data, ViewEnvironment viewEnvironment, Context context) {
        switch (variant) {
            // Variant 0 casts data to InputFieldModel, so an overlay of another class fails with
            // ClassCastException before any view work; the helper's result is cast to
            // MarketContextThemeWrapper and handed to marketOverlayDialog.
            case 0: {
                InputFieldModel model = (InputFieldModel) data;
                MarketContextThemeWrapper overlay = (MarketContextThemeWrapper) KClasses.cast(Reflection.getOrCreateKotlinClass(MarketContextThemeWrapper.class),
                        MarketOverlayHelper.createMarketOverlay(viewEnvironment, context));
                return MarketOverlayDialogKt.marketOverlayDialog(viewEnvironment, overlay);
            }
            case 1: {
                MainOverlayScreen mainScreen = (MainOverlayScreen) data;
                KClasses.cast(Reflection.getOrCreateKotlinClass(MarketContextThemeWrapper.class),
                        MarketOverlayHelper.createMarketOverlay(viewEnvironment, context));
                throw new ClassCastException();
            }
            case 2: {
                VaultOverlayScreen vaultScreen = (VaultOverlayScreen) data;
                KClasses.cast(Reflection.getOrCreateKotlinClass(MarketContextThemeWrapper.class),
                        MarketOverlayHelper.createMarketOverlay(viewEnvironment, context));
                throw null;
            }
            default: {
                RemindersOverlayScreen remindersScreen = (RemindersOverlayScreen) data;
                KClasses.cast(Reflection.getOrCreateKotlinClass(MarketContextThemeWrapper.class),
                        MarketOverlayHelper.createMarketOverlay(viewEnvironment, context));
                throw null;
            }
        }
    }

    @Override
    public KClass getType() {
        // Every branch returns the same targetType chosen in the constructor.
        switch (this.variant) {
            case 0:
                return this.targetType;
            case 1:
                return this.targetType;
            case 2:
                return this.targetType;
            default:
                return this.targetType;
        }
    }
}
