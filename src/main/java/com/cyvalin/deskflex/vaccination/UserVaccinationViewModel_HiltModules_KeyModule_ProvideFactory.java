/*
 * Dagger factory that exposes the view model key string from KeyModule. A single stateless
 * instance is shared through a holder class.
 */
package com.cyvalin.deskflex.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised the first time create is called, and JVM class
    // initialisation makes that creation thread safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result from the @Provides method instead of passing
    // it on.
    return Preconditions.checkNotNullFromProvides(UserVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
