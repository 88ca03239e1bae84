/*
 * Dagger factory that builds UserVaccinationViewModel from a Repository and an Application, each
 * supplied by a provider. The get method takes a value from both providers on every call and
 * passes them to newInstance, which is the only place the constructor is invoked. The create
 * method only wraps the providers and does not resolve them.
 */
package com.cyvalin.deskflex.vaccination;

import android.app.Application;

import com.cyvalin.deskflex.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserVaccinationViewModel_Factory implements Factory<UserVaccinationViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public UserVaccinationViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserVaccinationViewModel get() {
    // The providers are resolved here rather than in the constructor, so each call builds a new
    // view model from their current values.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static UserVaccinationViewModel_Factory create(
      Provider<Repository> repositoryProvider, Provider<Application> applicationProvider) {
    return new UserVaccinationViewModel_Factory(repositoryProvider, applicationProvider);
  }

  public static UserVaccinationViewModel newInstance(Repository repository,
      Application application) {
    return new UserVaccinationViewModel(repository, application);
  }
}
