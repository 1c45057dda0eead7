/*
 * Runnable that performs one of two actions on a search view, chosen by kind.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.swmansion.rnscreens.CustomSearchView;

public final class SearchViewRunnable implements Runnable {
   public final byte kind;
   public final CustomSearchView searchView;

   public SearchViewRunnable(CustomSearchView searchView, byte kind) {
      this.kind = kind;
      this.searchView = searchView;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      SearchView searchView = this.searchView;
      switch (kind) {
         case 0:
            searchView.s();
            break;
         default:
            // Any kind other than 0 cancels the view's pending task, but only when that task is a
            // CancellableTask; other tasks and null are left alone.
            PendingTask task = searchView.Q;
            if (task instanceof CancellableTask) {
               task.cancel(null);
            }
      }
   }
}
