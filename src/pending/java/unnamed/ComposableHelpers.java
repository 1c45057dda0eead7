package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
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

    public static final void bindContextEffect(ContextMenuAnchor state, ContextEffect effect, Composer composer, int flags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1904307118);
        // Bits 4/2 and 32/16 record whether each parameter changed since the last composition
        int matchedFlags = (composer2.changed(state) ? 4 : 2) | flags | (composer2.changedInstance(effect) ? 32 : 16);
        boolean stateChanged = false;
        if (composer2.shouldExecute((matchedFlags & 0x13) != 18, matchedFlags & 1)) {
            composer2.startReplaceGroup(-1009482584);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer2.endReplaceGroup();
            boolean changed = composer2.changedInstance(effect) | ((matchedFlags & 0xe) == 4 ? true : stateChanged) | composer2.changedInstance(context);
            Object effectBlock = composer2.rememberedValue();
            if (changed || effectBlock == Composer.Companion.getEmpty()) {
                effectBlock = new TaggedInvoker2(effect, context, state, (byte) 14);
                composer2.updateRememberedValue(effectBlock);
            }
            ContextMenuUiKt.ContextMenuColumnBuilder(null, null, (Function1) effectBlock, composer2, 0, 3);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContextEffectLambda(state, effect, flags, (byte) 16));
        }
    }

    public static final void showThemedPainter(int resId, long color, Composer composer, int flags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1240244237);
        int matchedFlags;
        if ((flags & 6) == 0) {
            matchedFlags = flags | (composer2.changed(resId) ? 4 : 2);
        } else {
            matchedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            matchedFlags |= composer2.changed(color) ? 32 : 16;
        }
        int colorChangedFlag = 1;
        ScopeUpdateScope scope;
        PainterLambda restart;
        if (composer2.shouldExecute((matchedFlags & 0x13) != 18, matchedFlags & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = (matchedFlags & 0xe) == 4 | composer2.changed(context);
            Object themedResId = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || themedResId == empty) {
                // Resolves the theme attribute to the resource it points at, or -1 if it is not set
                themedResId = context.obtainStyledAttributes(new int[]{resId}).getResourceId(0, -1);
                composer2.updateRememberedValue(themedResId);
            }
            int resolvedId = ((Number) themedResId).intValue();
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
                if (color == 16L) {
                    filter = null;
                } else {
                    filter = new ColorLambda(color, 5);
                }
                composer2.updateRememberedValue(filter);
            }
            ColorFilter2 colorFilter = (ColorFilter2) filter;
            ImageDrawer.draw(BaseViewModel.paintModifier(ModifierUtils.background(Modifiers.Default, Defaults3.trackHeight), painter, null, SharedInstances.contentScale, 0.0F, colorFilter, 22), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PainterLambda(resId, color, flags, (byte) 1);
        scope.updateScope((Function2) restart);
    }

    public static final void showContextMenu(ContextMenuAnchor state, TrackerSource target, Function0 onDismiss, Composer composer, int flags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2040393164);
        int matchedFlags;
        if ((flags & 6) == 0) {
            matchedFlags = (((flags & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | flags;
        } else {
            matchedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            matchedFlags |= ((flags & 0x40) == 0 ? composer2.changed(target) : composer2.changedInstance(target)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            matchedFlags |= composer2.changedInstance(onDismiss) ? 256 : 128;
        }
        int unchanged = 0;
        if (composer2.shouldExecute((matchedFlags & 0x93) != 146, matchedFlags & 1)) {
            int targetChanged = (matchedFlags & 0x70) != 32 && ((matchedFlags & 0x40) == 0 || !composer2.changed(target)) ? 0 : 1;
            Object provider = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (targetChanged != 0 || provider == empty) {
                provider = new CachedPositionProvider(new Camera2ConfigWrapper(new TrackerCallback(target, onDismiss, (byte) 27)));
                composer2.updateRememberedValue(provider);
            }
            CachedPositionProvider positionProvider = (CachedPositionProvider) provider;
            int stateChanged = (matchedFlags & 0xe) == 4 || (matchedFlags & 8) != 0 && composer2.changedInstance(state) ? 1 : unchanged;
            Object dismiss = composer2.rememberedValue();
            if (stateChanged != 0 || dismiss == empty) {
                dismiss = new SupportedSizesLoader((byte) 7, state);
                composer2.updateRememberedValue(dismiss);
            }
            Function0 dismissRequest = (Function0) dismiss;
            androidx.compose.runtime.internal.ComposableLambdaImpl content = AppUtils2.rememberCallbackHolder(1315155414,
                    new androidx.compose.foundation.text.contextmenu.internal.b(target, state), composer2);
            androidx.compose.ui.window.AndroidPopup_androidKt.Popup(positionProvider, dismissRequest, ComposableHelpers.defaultFactory, content, composer2, 3456, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableLambdaWrapper(state, target, onDismiss, flags, (byte) 11));
        }
    }

    public static final void showContent(ButtonShape content, androidx.compose.runtime.internal.ComposableLambdaImpl composableContent, Composer composer, int flags) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1392105195);
        int matchedFlags;
        if ((flags & 6) == 0) {
            matchedFlags = (composer2.changed(content) ? 4 : 2) | flags;
        } else {
            matchedFlags = flags;
        }
        if ((flags & 0x30) == 0) {
            matchedFlags |= composer2.changedInstance(composableContent) ? 32 : 16;
        }
        if (composer2.shouldExecute((matchedFlags & 0x13) != 18, matchedFlags & 1)) {
            AppStartData.showContentBody(content, ContentDefaults.DEFAULT, composableContent, composer2, matchedFlags << 6 & 0x1C00 | (matchedFlags & 14 | 0x1B0));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentLambda(content, composableContent, flags, (byte) 2));
        }
    }
}
