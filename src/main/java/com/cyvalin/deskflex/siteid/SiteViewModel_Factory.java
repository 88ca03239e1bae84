/*
 * Builds SiteViewModel instances for dependency injection. The factory holds providers for a
 * Repository and an Application, and each get call takes one value from each provider and passes
 * them to the SiteViewModel constructor through newInstance.
 */
package com.cyvalin.deskflex.siteid;

import android.app.Application;

import com.cyvalin.deskflex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteViewModel_Factory implements Factory<SiteViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public SiteViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiteViewModel get() {
    // Both providers are queried on every call, Repository first, and newInstance constructs
    // afresh, so each get returns a new SiteViewModel.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static SiteViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new SiteViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static SiteViewModel newInstance(Repository repository, Application application) {
    return new SiteViewModel(repository, application);
  }
}
