package unnamed;

import android.os.StrictMode;

public abstract class erb {
  public abstract int c(String libraryNameToLoad, int loadFlags, StrictMode.ThreadPolicy threadPolicy);

  public void d(int loadFlags) {
  }

  public String b() {
    return "ApplicationSoSource";
  }

  public String toString() {
    return b();
  }
}
