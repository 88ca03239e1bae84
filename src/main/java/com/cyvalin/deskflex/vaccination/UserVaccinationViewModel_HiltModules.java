/*
 * Registers UserVaccinationViewModel with Hilt's view model support through two Dagger modules.
 * One module binds the class into a string-keyed ViewModel map, and the other adds the same key
 * string to a key set.
 */
package com.cyvalin.deskflex.vaccination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserVaccinationViewModel_HiltModules {
  private UserVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Uses the same fully qualified class name string that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyvalin.deskflex.vaccination.UserVaccinationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserVaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cyvalin.deskflex.vaccination.UserVaccinationViewModel";
    }
  }
}
