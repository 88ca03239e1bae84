/*
 * Declares two Dagger modules for SiteViewModel. KeyModule adds the class's fully qualified name
 * to a set of strings, and BindsModule puts the injected SiteViewModel into a ViewModel map keyed
 * by that same name.
 */
package com.cyvalin.deskflex.siteid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SiteViewModel_HiltModules {
  private SiteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyvalin.deskflex.siteid.SiteViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This abstract method has no body: requesting the map entry under this key yields the
     * injected SiteViewModel, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyvalin.deskflex.siteid.SiteViewModel")
    public abstract ViewModel binds(SiteViewModel vm);
  }
}
