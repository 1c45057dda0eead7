/*
 * Draws a drawable found through a theme attribute, tinted with a color, inside a restartable
 * Compose group. The attribute is resolved against the current Context and remembered until resId
 * or the context changes. A color filter is remembered until the color changes. Both go to the
 * image drawer. On every exit the group is closed and a PainterLambda is registered so the runtime
 * can re-run the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposableHelpers {

    public static final DialogWindowProperties defaultFactory = new DialogWindowProperties(14);

    public static final void showThemedPainter(int resId, long color, Composer composer, int flags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1240244237);
        int matchedFlags;
        // With no change info from the caller for resId, the composer compares it to the last call
        // and sets 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            matchedFlags = flags | (composer2.changed(resId) ? 4 : 2);
        } else {
            matchedFlags = flags;
        }
        // The same check runs for color in bits 0x30: 32 if changed, 16 if unchanged.
        if ((flags & 0x30) == 0) {
            matchedFlags |= composer2.changed(color) ? 32 : 16;
        }
        int colorChangedFlag = 1;
        ScopeUpdateScope scope;
        PainterLambda restart;
        // The masked value equals 18 only when both arguments are known unchanged; only then may
        // the body be skipped.
        if (composer2.shouldExecute((matchedFlags & 0x13) != 18, matchedFlags & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A new lookup is needed when resId changed (bits 0xe read 4) or the context changed.
            boolean changed = (matchedFlags & 0xe) == 4 | composer2.changed(context);
            Object themedResId = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || themedResId == empty) {
                // Resolves the theme attribute to the resource it points at, or -1 if it is not set
                themedResId = context.obtainStyledAttributes(new int[]{resId}).getResourceId(0, -1);
                composer2.updateRememberedValue(themedResId);
            }
            int resolvedId = ((Number) themedResId).intValue();
            // An unset attribute ends the group early without drawing, and the restart lambda is
            // tagged 0.
            if (resolvedId == -1) {
                scope = composer2.endRestartGroup();
                if (scope != null) {
                    restart = new PainterLambda(resId, color, flags, (byte) 0);
                    scope.updateScope((Function2) restart);
                    return;
                }
                return;
            }
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(resolvedId, composer2, 0);
            int colorChanged = (matchedFlags & 0x70) != 32 ? 0 : colorChangedFlag;
            Object filter = composer2.rememberedValue();
            if (colorChanged != 0 || filter == empty) {
                // A color of 16 gives a null filter, so the painter is drawn untinted.
                if (color == 16L) {
                    filter = null;
                } else {
                    filter = new ColorLambda(color, 5);
                }
                composer2.updateRememberedValue(filter);
            }
            androidx.compose.ui.graphics.ColorFilter colorFilter = (androidx.compose.ui.graphics.ColorFilter) filter;
            ImageDrawer.draw(BaseViewModel.paintModifier(ModifierUtils.background(Modifiers.Default, Defaults3.trackHeight), painter, null, SharedInstances.contentScale, 0.0F, colorFilter, 22), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal exit path the restart lambda is tagged 1.
        restart = new PainterLambda(resId, color, flags, (byte) 1);
        scope.updateScope((Function2) restart);
    }
}
