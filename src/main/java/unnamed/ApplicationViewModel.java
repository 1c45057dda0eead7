/*
 * A view model base that keeps the Application given to its constructor and returns it on request.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public abstract class ApplicationViewModel extends ViewModel {
   @NotNull
   private final Application application;

   public ApplicationViewModel(Application application) {
      this.application = application;
   }

   @NotNull
   public <T extends Application> T getApplication() {
      Application application = this.application;
      // Unchecked cast: a wrong T fails only where the caller uses the result.
      T result = (T)application;
      return result;
   }
}
