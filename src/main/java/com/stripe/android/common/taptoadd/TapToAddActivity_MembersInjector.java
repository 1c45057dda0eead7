/*
 * Sets three fields of a TapToAddActivity that Dagger fills after the activity exists: the
 * navigator, the image repository and the registrar. Each static method writes one field directly,
 * so those fields must be non-private and stay unset until injection runs.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import dagger.MembersInjector;

public abstract class TapToAddActivity_MembersInjector implements MembersInjector {
  public static void injectTapToAddNavigator(TapToAddActivity instance,
      TapToAddNavigator tapToAddNavigator) {
    instance.tapToAddNavigator = tapToAddNavigator;
  }

  public static void injectTapToAddImageRepository(TapToAddActivity instance,
      TapToAddImageRepository tapToAddImageRepository) {
    instance.tapToAddImageRepository = tapToAddImageRepository;
  }

  public static void injectTapToAddRegistrar(TapToAddActivity instance,
      TapToAddRegistrar tapToAddRegistrar) {
    instance.tapToAddRegistrar = tapToAddRegistrar;
  }
}
