/*
 * Compose UI for a scrollable panel and its rows: ContentBlock draws a shadowed, rounded column in
 * the container colour, ContentBlockWithDefault substitutes a default modifier and DefaultStyle
 * before calling it, and LabeledField draws one selectable row with an optional icon and a label.
 * Each function merges the caller's changed flags with its own comparisons, skips its body when
 * every input compared equal, and registers a lambda that can re-run it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ContentSectionComponents {
    /**
     * Colours used when ContentBlockWithDefault gets bit 1 set in defaults.
     */
    public static final ContextMenuColors DefaultStyle;

    static {
        SecureFlagPolicy policy = SecureFlagPolicy.Inherit;
        ByteCodec codec = androidx.compose.ui.window.d.a;
        SecureFlagPolicy policy1 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy policy2 = SecureFlagPolicy.Inherit;
        long contentColor;
        // Container colour from Color2.SURFACE; ON_SURFACE fills two slots as is and two more
        // after Color2.copy with 14 and 0.38F.
        DefaultStyle = new ContextMenuColors(Color2.SURFACE,
                contentColor = Color2.ON_SURFACE,
                contentColor,
                Color2.copy(contentColor, 14, 0.38F),
                Color2.copy(contentColor, 14, 0.38F));
    }

    /**
     * Each parameter owns a three-bit slot of changed: chipColors bits 1-2 (mask 6), modifier bits
     * 4-5 (48), content bits 7-8 (384). A slot the caller left at zero is filled by asking the
     * composer, with 4, 32 or 256 for a changed value and 2, 16 or 128 for an equal one.
     */
    public static final void ContentBlock(ContextMenuColors chipColors, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-527864079);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(chipColors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and each slot's equal bit, so the first argument is false only when
        // dirty & 147 is exactly 146 (2 + 16 + 128): all three inputs compared equal and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            AlignmentSpec alignment = Defaults3.rowAlignment;
            // Modifiers wrap from the inside out: the caller's modifier, a 3.0F shadow with 4.0F
            // rounded corners, a background in containerColor, intrinsic max width, padding with
            // Defaults3.verticalPadding, and a scroll driven by a remembered scroll state starting
            // at 0.
            Modifier columnModifier = ScrollSupport.scroll(
                    CommonUtils.paddingSymmetric(
                            IntrinsicModifiers.width(
                                    BackgroundModifiers.background(
                                            ShadowModifiers.shadow(modifier, 3.0F, RoundedCornerShapes.roundedCorners(4.0F), false, 0L, 0L, 28),
                                            chipColors.containerColor, ShapeDefaults2.DEFAULT),
                                    IntrinsicSize.Max),
                            0.0F, Defaults3.verticalPadding, 1),
                    ScrollSupport.rememberState(0, composerImpl, 1));
            int shifted = dirty << 3 & 0x1c00;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments2.START, composerImpl, 0);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructorFn = ComposeUiNode.Companion.getConstructor();
            // Standard layout-node emission: while the composer is inserting, a new node is
            // created through the ComposeUiNode constructor, otherwise the existing node is
            // reused; measure policy, composition locals, key hash and modifier are then written
            // to it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorFn);
            } else {
                composerImpl.useNode();
            }

            ComposeEffects.updateValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeEffects.updateValue(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeEffects.updateCompositeKeyHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeEffects.applyModifierUpdate(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeEffects.updateValue(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content's flag bits 7-9 were moved to bits 10-12 by the << 3 above and now drop to
            // bits 4-6; for example content changed (256) gives 2048, then 32, so the call
            // receives 32 | 6 = 38, with 6 filling the slot of the ImageEffectOperators receiver.
            Integer contentChanged = shifted >> 6 & 0x70 | 6;
            content.invoke(ImageEffectOperators.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, it is given a ComposableLambdaWrapper holding the
        // same three arguments and the caller's original changed flags, so the function can be run
        // again on its own.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableLambdaWrapper(chipColors, modifier, content, changed, (byte) 9));
        }

    }

    /**
     * Bit 0 of defaults means modifier was not supplied and bit 1 means colors was not; their
     * slots are then set outright to 6 or 0x30 instead of being compared, while content is always
     * compared.
     */
    public static final void ContentBlockWithDefault(Modifier modifier, ContextMenuColors colors,
                                                     Function1 content, Composer composer, int changed,
                                                     int defaults) {

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-625529233);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        int colorsDefault = defaults & 2;
        int flags = (colorsDefault != 0 ? dirty | 0x30 : dirty | (composerImpl.changed(colors) ? 32 : 16))
                | (composerImpl.changedInstance(content) ? 256 : 128);
        // Same skip test as ContentBlock; a defaulted slot counts as equal because 6 and 0x30
        // include the 2 and 16 bits.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }

            if (colorsDefault != 0) {
                colors = DefaultStyle;
            }

            // Remaps the flags to ContentBlock's parameter order: colors' slot moves down to slot
            // 0 (>> 3 & 0xe), modifier's moves up to slot 1 (<< 3 & 0x70), and slot 2, for the
            // remembered lambda, is fixed at 0x180. With modifier defaulted (6) and colors changed
            // (32) this gives 4 | 48 | 384 = 436.
            ContentBlock(colors, modifier,
                    LambdaFactory.rememberCallbackHolder(-250345048, new LambdaDispatcher(content, colors, (byte) 4), composerImpl),
                    composerImpl, flags >> 3 & 0xe | 0x180 | flags << 3 & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Captures modifier and colors after any default substitution, with the caller's original
        // changed and defaults.
        Modifier finalModifier = modifier;
        ContextMenuColors finalColors = colors;
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StepAction(finalModifier, finalColors, content, changed, defaults));
        }
    }

    /**
     * The six parameters take slots 0-5 of changed, with masks 6, 48, 384, 3072, 24576 and
     * 0x30000; for each slot the caller left empty, the composer comparison adds its changed bit
     * (4, 32, 256, 2048, 16384, 131072) or its equal bit (2, 16, 128, 1024, 8192, 65536).
     */
    public static final void LabeledField(String text, boolean selected, ContextMenuColors colors, Modifier modifier, Function3 icon,
                                          Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2001167027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 0x12493 is bit 0 plus the six equal bits, and those equal bits sum to 74898, so the body
        // is skipped only when all six inputs compared equal.
        if (composerImpl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            AlignmentSpec alignment = Defaults3.rowAlignment;
            float horizontalPadding = Defaults3.horizontalPadding;
            SpacedArrangement arrangement = new SpacedArrangement(horizontalPadding, true, new AlignmentLambda((byte) 7));
            // The click callback is rebuilt only when selected (32 in its slot) or onClick
            // (131072) was reported changed, or on first composition when the slot still holds
            // Composer.Companion.getEmpty(); otherwise the remembered ToggleCallback is reused.
            int invalid = ((flags & 0x70) == 32 ? 1 : 0) | ((0x70000 & flags) == 131072 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleCallback(selected, onClick, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }

            // The caller's modifier is wrapped in selectable with the remembered callback, then
            // full width, then sizeIn with 112, 48, 280 and 48, then paddingSymmetric with
            // Defaults3.horizontalPadding.
            Modifier rowModifier = CommonUtils.paddingSymmetric(
                    SizeModifiers.sizeIn(
                            SizeModifiers.fillWidth(ModifierFactory.selectable(modifier, selected, text, null, (Function0) remembered, 12), 1.0F),
                            112.0F, 48.0F, 280.0F, 48.0F),
                    horizontalPadding, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composerImpl, 54);
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructorFn = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructorFn);
            } else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeEffects.updateValue(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeEffects.updateValue(composerImpl, locals, setLocals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeEffects.updateCompositeKeyHash(composerImpl, hashValue, setHash);
            Function1 applyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeEffects.applyModifierUpdate(composerImpl, applyUpdate);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeEffects.updateValue(composerImpl, materialized, setModifier);
            // Separate group keys for the null and non-null icon cases keep the composer's slot
            // table aligned when icon switches between them; the null case emits an empty group.
            if (icon == null) {
                composerImpl.startReplaceGroup(-1597947094);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1597947093);
                float iconPadding = Defaults3.iconPadding;
                Modifier boxModifier = SizeModifiers.padding(Modifier.Companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                IntrinsicMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments2.TOP_START, false);
                int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructorFn);
                } else {
                    composerImpl.useNode();
                }

                ComposeEffects.updateValue(composerImpl, boxPolicy, setMeasurePolicy);
                ComposeEffects.updateValue(composerImpl, boxLocals, setLocals);
                StringUtils2.setupContent(boxHash, composerImpl, setHash, composerImpl, applyUpdate);
                ComposeEffects.updateValue(composerImpl, boxMaterialized, setModifier);
                // Icon colour follows selection: iconColor when selected, disabledIconColor
                // otherwise, boxed in a Color2 for the icon lambda.
                long iconColor = selected ? colors.iconColor : colors.disabledIconColor;
                icon.invoke(new Color2(iconColor), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }

            long textColor = selected ? colors.textColor : colors.disabledTextColor;
            byte textOption = Defaults3.labelTextOption;
            long labelTextSize = Defaults3.labelTextSize;
            FontWeightSpec fontWeight = Defaults3.labelFontWeight;
            long lineHeight = Defaults3.labelLineHeight;
            long letterSpacing = Defaults3.labelLetterSpacing;
            LayoutModifier label = new LayoutModifier(textColor, labelTextSize, fontWeight, null,
                    letterSpacing, textOption, lineHeight, null, 16613240);
            AppUpdateData.text(text, new WeightModifier(1.0F, true), label, null,
                    0, false, 1, 0, null,
                    composerImpl, flags & 0xe | 0x180000, 952);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableRestarter(text, selected, colors, modifier,
                    icon, onClick, changed, (byte) 6));
        }

    }


}
