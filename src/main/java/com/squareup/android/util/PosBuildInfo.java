/*
 * Supplies build metadata for the running application through the PosBuild interface. Fixed values
 * are resolved once in the constructor: the git SHA string resource, the flavor from the
 * package-name suffix, and a constant R8 version. Package info and the debuggable flag sit in
 * Kotlin lazies that compute on first getValue and then cache, so both version getters share one
 * package-info lookup.
 */
package com.squareup.android.util;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.util.BuildFlavor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import unnamed.PosBuild;

public final class PosBuildInfo implements PosBuild {
  /**
   * Declared with an initializer, but no package lookup happens until a version getter first calls
   * getValue.
   */
  public final Lazy packageInfo = LazyKt.lazy(new SingletonPosBuildPackageInfo(this));
  public final String gitSha;
  public final BuildFlavor buildFlavor;
  public final String r8Version;
  public final Lazy debuggable;

  public final Application application;

  public PosBuildInfo(Application application) {
    this.application = application;
    this.gitSha = application.getString(R.string.git_sha);
    // The suffix match is case-sensitive: a package name ending in ".beta" gives BETA, while one
    // ending in ".Beta" or in anything else gives RELEASE.
    this.buildFlavor =
        StringsKt.endsWith(application.getPackageName(), ".beta", false)
            ? BuildFlavor.BETA
            : BuildFlavor.RELEASE;
    this.r8Version = "n/a";
    this.debuggable = LazyKt.lazy(new SingletonPosBuildDebuggable(this));
  }

  @Override
  public final BuildFlavor getBuildFlavor() {
    return buildFlavor;
  }

  @Override
  public final int getRegisterVersionCode() {
    PackageInfo value = (PackageInfo) packageInfo.getValue();
    return value.versionCode;
  }

  @Override
  public final String getRegisterVersionName() {
    PackageInfo value = (PackageInfo) packageInfo.getValue();
    return value.versionName;
  }

  @Override
  public final String getGitSha() {
    return gitSha;
  }

  @Override
  public final String getR8Version() {
    return r8Version;
  }

  @Override
  public final boolean getDebuggable() {
    return ((Boolean) debuggable.getValue()).booleanValue();
  }
}
