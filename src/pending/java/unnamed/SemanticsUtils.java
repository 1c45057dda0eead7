/*
 * Reads values from Compose semantics nodes and configurations to decide whether a node has
 * something to describe, and builds a localized state description from string resources.
 * isAnnouncementNode combines the other checks: a node qualifies when it is not hidden and either
 * merges its descendants or, when n() holds, has text, a value from getRoleForNode, a state
 * description or a toggle state. getStateDescription layers toggle, selection and progress text,
 * and the editable case can replace the result. findAncestor walks the layout tree upward.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.state.ToggleableState;

import com.tastio.cashier.R;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SemanticsUtils {
    public static final boolean isAnnouncementNode(androidx.compose.ui.semantics.c node, Resources resources) {
        // Only the first element of the list under d.a counts. An absent or empty list gives null.
        List list = (List) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.a);
        // The checks short-circuit from left to right, so getStateDescription and its resource
        // lookups run only when the earlier checks find nothing.
        boolean hasContent = (list != null ? (String) CollectionsKt.firstOrNull(list) : null) != null
                || getRoleForNode(node) != null
                || getStateDescription(node, resources) != null
                || hasToggleState(node);
        // && binds tighter than ||, so mergeDescendants alone is enough, while hasContent matters
        // only together with n().
        return !SemanticsChecks.isHidden(node) && (node.d_2.mergeDescendants || node.n() && hasContent);
    }

    public static final boolean isVisible(androidx.compose.ui.semantics.c node) {
        SemanticsConfig config = node.k();
        androidx.compose.ui.semantics.g key = androidx.compose.ui.semantics.d.i;
        // Returns false whenever the config from k() holds key d.i, whatever value is stored under
        // it.
        return !config.props.contains(key);
    }

    public static final boolean hasToggleState(androidx.compose.ui.semantics.c node) {
        ToggleableState toggleableState = (ToggleableState) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.J);
        SemanticsConfig config = node.d_2;
        androidx.compose.ui.semantics.g roleKey = androidx.compose.ui.semantics.d.y;
        ScopeHolder2 role = (ScopeHolder2) androidx.compose.ui.semantics.b.a(config, roleKey);
        boolean result = true;
        boolean toggleable = toggleableState != null;
        Boolean selected = (Boolean) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.I);
        // When a selected value exists and the role is not value 4, the node counts as toggleable
        // even without a toggle state. Otherwise only a present toggle state counts.
        if (selected == null || (role != null && role.value == 4)) {
            result = toggleable;
        }
        return result;
    }

    public static final String getStateDescription(androidx.compose.ui.semantics.c node, Resources resources) {
        androidx.compose.ui.semantics.g descriptionKey = androidx.compose.ui.semantics.d.b;
        SemanticsConfig config = node.d_2;
        String str = (String) androidx.compose.ui.semantics.b.a(config, descriptionKey);
        ToggleableState toggleableState = (ToggleableState) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.J);
        androidx.compose.ui.semantics.g roleKey = androidx.compose.ui.semantics.d.y;
        ScopeHolder2 role = (ScopeHolder2) androidx.compose.ui.semantics.b.a(config, roleKey);
        // On and Off get their resource text only for role value 2 and only when no description
        // was set. Indeterminate gets its text for any role.
        if (toggleableState != null) {
            switch (toggleableState) {
                case On:
                    if (role != null && role.value == 2 && str == null) {
                        str = resources.getString(R.string.state_on);
                    }
                    break;
                case Off:
                    if (role != null && role.value == 2 && str == null) {
                        str = resources.getString(R.string.state_off);
                    }
                    break;
                case Indeterminate:
                    if (str == null) {
                        str = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
        // A selected flag fills in selected or not_selected text only when nothing has been set
        // yet and the role is not value 4, so toggle text takes precedence.
        Boolean bool = (Boolean) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.I);
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            if ((role == null || role.value != 4) && str == null) {
                if (booleanValue) {
                    str = resources.getString(R.string.selected);
                } else {
                    str = resources.getString(R.string.not_selected);
                }
            }
        }
        ProgressRangeInfo progressInfo = (ProgressRangeInfo) androidx.compose.ui.semantics.b.a(config, androidx.compose.ui.semantics.d.c);
        if (progressInfo != null) {
            // ProgressRangeInfo.ZERO is compared by identity and reported as in_progress rather
            // than as a percentage.
            if (progressInfo == ProgressRangeInfo.ZERO) {
                if (str == null) {
                    str = resources.getString(R.string.in_progress);
                }
            } else if (str == null) {
                ProgressRange range = progressInfo.range;
                float fraction;
                // The fraction is measured from the range start to the range end. An empty range
                // gives 0 instead of dividing by zero.
                if (range.end - range.start == 0.0f) {
                    fraction = 0.0f;
                } else {
                    fraction = (progressInfo.current - range.start) / (range.end - range.start);
                }
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f;
                }
                // Example: current 25 in 0..200 gives 0.125, which rounds to 13. A fraction of
                // 0.004 rounds to 0 but is raised to 1, and 0.996 rounds to 100 but is lowered to
                // 99, so only the exact ends report 0 and 100.
                str = resources.getString(R.string.template_percent, Integer.valueOf(fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99)));
            }
        }
        androidx.compose.ui.semantics.g editableKey = androidx.compose.ui.semantics.d.F;
        // When the config holds key d.F, this branch replaces whatever description was built
        // above.
        if (config.props.contains(editableKey)) {
            // A new c is built from node.a, node.c and config with true as its second argument,
            // and the config returned by its k() decides the result.
            SemanticsConfig mergedConfig = new androidx.compose.ui.semantics.c(node.a, true, node.c, config).k();
            Collection collection = (Collection) androidx.compose.ui.semantics.b.a(mergedConfig, androidx.compose.ui.semantics.d.a);
            if (collection != null && !collection.isEmpty()) {
                return null;
            }
            Collection collection2 = (Collection) androidx.compose.ui.semantics.b.a(mergedConfig, androidx.compose.ui.semantics.d.B);
            if (collection2 != null && !collection2.isEmpty()) {
                return null;
            }
            CharSequence charSequence = (CharSequence) androidx.compose.ui.semantics.b.a(mergedConfig, editableKey);
            if (charSequence != null && charSequence.length() != 0) {
                return null;
            }
            // state_empty is returned only when the d.a list, the d.B list and the text under d.F
            // in that config are each absent or empty.
            return resources.getString(R.string.state_empty);
        }
        return str;
    }

    public static final AnnotatedText getRoleForNode(androidx.compose.ui.semantics.c node) {
        AnnotatedText editableText = (AnnotatedText) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.F);
        List list = (List) androidx.compose.ui.semantics.b.a(node.d_2, androidx.compose.ui.semantics.d.B);
        AnnotatedText firstText = list != null ? (AnnotatedText) CollectionsKt.firstOrNull(list) : null;
        // The value under d.F wins over the first element of the d.B list. The result is null when
        // neither is present.
        return editableText != null ? editableText : firstText;
    }

    public static final androidx.compose.ui.node.h findAncestor(androidx.compose.ui.node.h layoutNode, Function1 predicate) {
        androidx.compose.ui.node.h result;
        // The search starts at the parent from u(), so the starting node itself is never tested.
        // It returns the first ancestor the predicate accepts, or null after the topmost node.
        androidx.compose.ui.node.h current = layoutNode.u();
        while (true) {
            if (current != null) {
                if (((Boolean) predicate.invoke(current)).booleanValue()) {
                    result = current;
                    break;
                }
                current = current.u();
            } else {
                result = null;
                break;
            }
        }
        return result;
    }
}
