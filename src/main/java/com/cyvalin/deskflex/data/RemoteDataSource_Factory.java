/*
 * Builds a RemoteDataSource from an ApiInterfaceKotlin supplied by a Provider. get resolves the
 * provider on each call and passes the result to newInstance, which calls the constructor
 * directly. create only wraps the provider and does not resolve it.
 */
package com.cyvalin.deskflex.data;

import com.cyvalin.deskflex.ApiInterfaceKotlin;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<ApiInterfaceKotlin> apiInterfaceProvider;

  public RemoteDataSource_Factory(Provider<ApiInterfaceKotlin> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static RemoteDataSource_Factory create(
      Provider<ApiInterfaceKotlin> apiInterfaceProvider) {
    return new RemoteDataSource_Factory(apiInterfaceProvider);
  }

  public static RemoteDataSource newInstance(ApiInterfaceKotlin apiInterface) {
    return new RemoteDataSource(apiInterface);
  }
}
