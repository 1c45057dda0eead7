/*
 * Accessibility delegate for a node inside a Compose view. After the base setup, it sets the
 * node's parent to the nearest qualifying ancestor and may hide the node. It also links the node's
 * traversal order before and after other nodes. Each link targets a hosted Android view when one
 * exists for the target id, otherwise a virtual child of the host view.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class SemanticsAccessibilityDelegate extends AccessibilityDelegateBase {
   public final AndroidComposeView androidComposeView;
   public final androidx.compose.ui.node.h layoutNode;
   public final AndroidComposeView view;

   public SemanticsAccessibilityDelegate(AndroidComposeView androidComposeView, androidx.compose.ui.node.h layoutNode, AndroidComposeView view) {
      super();
      this.androidComposeView = androidComposeView;
      this.layoutNode = layoutNode;
      this.view = view;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
      // The base info is filled first, and the steps below override its visibility, parent and
      // traversal links.
      super.onInitializeAccessibilityNodeInfo(host, info);
      AccessibilityNodeInfo nodeInfo = info.nodeInfo;
      AndroidComposeView composeView = this.androidComposeView;
      androidx.compose.ui.platform.c accessibility = composeView.y;
      if (accessibility.m()) {
         nodeInfo.setVisibleToUser(false);
      }

      androidx.compose.ui.node.h parent = this.layoutNode;
      // The search starts at this node's parent, so the node itself is never chosen as its own
      // parent.
      parent = parent.u();

      // Walk up to the nearest ancestor that carries semantics.
      Integer parentId;
      while(true) {
         parentId = null;
         if (parent == null) {
            parent = null;
            break;
         }

         // The loop stops at the first ancestor that passes this check. If no ancestor passes it,
         // parent is left null.
         if (parent.H.c(8)) {
            break;
         }

         parent = parent.u();
      }

      if (parent != null) {
         parentId = parent.b;
      }

      // The semantics root and a missing parent both map to the host view.
      if (parentId != null) {
         if (parentId.intValue() == composeView.getSemanticsOwner().a().g) {
            // -1 is View.NO_ID, which setParent(View, int) reads as the host view itself rather
            // than a virtual child.
            parentId = -1;
         }
      } else {
         parentId = -1;
      }

      // The id is also stored on the wrapper, so later code sees the same parent id that was given
      // to the node info.
      int parentVirtualId = info.parentVirtualDescendantId = parentId;
      nodeInfo.setParent(this.view, parentVirtualId);
      int semanticsId = this.layoutNode.b;
      // Both lookups are keyed by this node's id and return -1 when no link exists. A link found
      // in the first map becomes traversal-before, and one found in the second becomes
      // traversal-after.
      int targetId = accessibility.z.b(semanticsId);
      if (targetId != -1) {
         // A hosted Android view is linked directly. Otherwise the link names a virtual child of
         // the host view by its id.
         AndroidViewHolder holder = ComposeUtils.findViewHolder(composeView.getAndroidViewsHandler$ui(), targetId);
         if (holder != null) {
            nodeInfo.setTraversalBefore(holder);
         } else {
            nodeInfo.setTraversalBefore(this.view, targetId);
         }

         // The same reporting call runs for each link, with a different argument from the
         // accessibility object for before and after.
         composeView.e(semanticsId, nodeInfo, accessibility.B);
      }

      targetId = accessibility.A.b(semanticsId);
      if (targetId != -1) {
         AndroidViewHolder holder = ComposeUtils.findViewHolder(composeView.getAndroidViewsHandler$ui(), targetId);
         if (holder != null) {
            nodeInfo.setTraversalAfter(holder);
         } else {
            nodeInfo.setTraversalAfter(this.view, targetId);
         }

         composeView.e(semanticsId, nodeInfo, accessibility.C);
      }

   }
}
