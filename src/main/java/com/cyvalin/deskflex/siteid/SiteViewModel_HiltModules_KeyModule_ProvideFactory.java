/*
 * Supplies the SiteViewModel key string by delegating to KeyModule.provide, and
 * checkNotNullFromProvides throws if that result is null. A single factory instance, created on
 * first access to InstanceHolder, is shared by every create call.
 */
package com.cyvalin.deskflex.siteid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SiteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SiteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
