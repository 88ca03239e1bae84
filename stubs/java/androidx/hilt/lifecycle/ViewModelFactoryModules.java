// Stand-in for the old androidx.hilt lifecycle-viewmodel artifact (not served here): the
// generated Hilt components list its ActivityModule and FragmentModule. The app's view models
// use Hilt's own ViewModelComponent, so these modules contribute no bindings.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}
