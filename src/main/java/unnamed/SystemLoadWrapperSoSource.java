/*
 * SoLoader source that hands each native library to System.loadLibrary instead of locating a file
 * itself.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import com.facebook.soloader.SoSource;
import com.facebook.soloader.SysUtil;

import java.io.File;

public final class SystemLoadWrapperSoSource extends SoSource {
  @Override public final String getName() {
    return "SystemLoadWrapperSoSource";
  }

  @Override public final int loadLibrary(String name, int loadFlags, StrictMode.ThreadPolicy threadPolicy) {
    try {
      // Cuts three characters from each end to get the base name System.loadLibrary expects, e.g.
      // "libfoo.so" becomes "foo". A name shorter than six characters makes substring throw, which
      // the catch logs and returns as 0. loadFlags and threadPolicy are not used.
      System.loadLibrary(name.substring(3, name.length() - 3));
      return 1;
    } catch (Exception e) {
      Log.e("SoLoader", "Error loading library: " + name, e);
      return 0;
    }
  }

  // SoLoader 0.12.1's SoSource asks for it: a system-loaded library has no file to unpack.
  @Override public final File unpackLibrary(String name) {
    return null;
  }

  /**
   * Appends the value of SysUtil.getClassLoaderLdLoadLibrary inside the brackets.
   */
  @Override public final String toString() {
    return "SystemLoadWrapperSoSource[" + SysUtil.getClassLoaderLdLoadLibrary() + "]";
  }
}
