/*
 * Installs Compose content as an activity's content view. If the first child of the
 * android.R.id.content container is already a ComposeView, only that view's content is replaced.
 * Otherwise a new ComposeView is created, and the window's decor view is given lifecycle,
 * view-model-store and saved-state owners. The new view is then attached with wrap-content layout
 * parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.tastio.cashier.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityHelper {

    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    );

    /**
     * Sets the activity's content to a {@link ComposeView} holding the given content,
     * reusing the existing one if the content root already is a ComposeView.
     *
     * @param content Composable that will be the content of the activity.
     */
    public static void setComposeContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        View decorView = activity.getWindow().getDecorView();
        ViewGroup androidContent = decorView.findViewById(android.R.id.content);
        // getChildAt returns null when the container is empty, which the instanceof check turns
        // into the creation path.
        View androidContentChild = androidContent.getChildAt(0);
        ComposeView existingComposeView = androidContentChild instanceof ComposeView ? (ComposeView) androidContentChild : null;

        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(activity, null, 6);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View windowDecor = activity.getWindow().getDecorView();
            // Each owner is tagged only when none is found, so owners already set on the decor
            // view are kept. Setting them before setContentView means they are present when the
            // ComposeView is attached to the window.
            if (ViewTreeLifecycleOwner.get(windowDecor) == null) {
                windowDecor.setTag(R.id.view_tree_lifecycle_owner, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(windowDecor) == null) {
                windowDecor.setTag(R.id.view_tree_view_model_store_owner, activity);
            }
            if (ViewTreeSavedStateRegistryOwner.get(windowDecor) == null) {
                windowDecor.setTag(R.id.view_tree_saved_state_registry_owner, activity);
            }
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
        }
    }
}
