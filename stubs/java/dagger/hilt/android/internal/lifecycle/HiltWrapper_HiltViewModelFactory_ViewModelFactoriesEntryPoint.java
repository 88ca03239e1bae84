package dagger.hilt.android.internal.lifecycle;

// Stand-in for the wrapper that Hilt's annotation processor writes into an app for an entry point
// of Hilt's runtime (Hilt's processor doesn't run in this build: README). The checked-in component
// MyApplication_HiltComponents implements it.
public interface HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
