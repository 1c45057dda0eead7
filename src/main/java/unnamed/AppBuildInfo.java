/*
 * Reports build details such as the debuggable flag, flavor, version name and code, git SHA and R8
 * version through PosBuild by delegating to one shared PosBuildInfo. The constructor creates that
 * instance lazily with double-checked locking on a static lock, so AppBuildInfo objects built
 * later reuse it instead of building a new one.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.squareup.android.util.PosBuildInfo;
import com.squareup.util.BuildFlavor;

public final class AppBuildInfo implements PosBuild {
  // Shared instance, created once under the lock
  public static volatile PosBuildInfo instance;
  public static final InstanceLock lock = new InstanceLock((byte) 29);
  public final PosBuildInfo appInfo;

  public AppBuildInfo(Application application) {
    InstanceLock lock = AppBuildInfo.lock;
    PosBuildInfo instance = AppBuildInfo.instance;
    if (instance == null) {
      synchronized (lock) {
        // Read again under the lock because another thread may have created the instance between
        // the first check and taking the lock; without this, two PosBuildInfo objects could be
        // built.
        instance = AppBuildInfo.instance;
        if (instance == null) {
          instance = new PosBuildInfo(application);
          AppBuildInfo.instance = instance;
        }
      }
    }
    this.appInfo = instance;
  }

  @Override
  public boolean getDebuggable() {
    return appInfo.getDebuggable();
  }

  @Override
  public BuildFlavor getBuildFlavor() {
    return appInfo.buildFlavor;
  }

  @Override
  public String getRegisterVersionName() {
    return appInfo.getRegisterVersionName();
  }

  @Override
  public int getRegisterVersionCode() {
    // The version code comes from the PackageInfo returned by packageInfo.getValue().
    return ((PackageInfo) appInfo.packageInfo.getValue()).versionCode;
  }

  @Override
  public String getGitSha() {
    return appInfo.gitSha;
  }

  @Override
  public String getR8Version() {
    return appInfo.r8Version;
  }
}
