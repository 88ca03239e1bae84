/*
 * Connects Hilt by hand. A Dagger singleton component, built on first use, sits behind
 * ApplicationComponentManager, and the application injects itself before super.onCreate. A
 * lifecycle callback injects UserVaccinationActivity when it is created: it builds that activity's
 * component, runs its injector, and then uses reflection to install Hilt's view-model factory, so
 * the activity gets an injected UserVaccinationViewModel from its store. No other activity is
 * injected here.
 */
package com.cyvalin.deskflex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.cyvalin.deskflex.vaccination.UserVaccinationActivity;
import com.cyvalin.deskflex.vaccination.UserVaccinationActivity_GeneratedInjector;
import com.cyvalin.deskflex.vaccination.UserVaccinationViewModel;

import java.lang.reflect.Method;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt application. Hilt's Gradle plugin, which would give MyApplication and each
 * @AndroidEntryPoint class a generated base class, doesn't run in this build (README): the
 * checked-in component MyApplication_HiltComponents is built here and handed to Hilt's runtime,
 * and each entry-point activity is injected as it is created.
 */
@HiltAndroidApp
public class MyApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier runs only on the first generatedComponent() call, and the manager keeps what it
     * built, so every caller shares one singleton component.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerMyApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public void onCreate() {
        ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(this);
        // Injection has already happened at this point, so injected fields are set before anything
        // in the framework's onCreate or later uses them.
        super.onCreate();
        // The callbacks are registered once for the process. onActivityCreated fires from inside
        // each activity's super.onCreate.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only this activity is handled. Any new activity that needs injection needs its
                // own branch here.
                if (activity instanceof UserVaccinationActivity) {
                    inject((UserVaccinationActivity) activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * What the activity's generated base class would do: inject it from its activity component, and
     * answer its ViewModelProvider(this) with Hilt's view-model factory. Runs in super.onCreate, after
     * the saved state is restored and before the activity asks for its view model, which it then
     * finds in its ViewModelStore.
     */
    private void inject(UserVaccinationActivity activity) {
        // A new ActivityComponentManager on each creation means each activity instance, including
        // one recreated after a configuration change, gets its own component.
        Object component = new ActivityComponentManager(activity).generatedComponent();
        ((UserVaccinationActivity_GeneratedInjector) component).injectUserVaccinationActivity(activity);
        try {
            Object factories = EntryPoints.get(component, DefaultViewModelFactories.ActivityEntryPoint.class)
                    .getHiltInternalFactoryFactory();
            // fromActivity is found by name and opened with setAccessible. If Hilt's internal
            // class changes, getDeclaredMethod throws, and that ends in the IllegalStateException
            // below.
            Method fromActivity = factories.getClass().getDeclaredMethod("fromActivity",
                    ComponentActivity.class, ViewModelProvider.Factory.class);
            fromActivity.setAccessible(true);
            // The SavedStateViewModelFactory is the delegate that Hilt's factory falls back to for
            // view models it doesn't provide. It receives the intent extras as default arguments
            // for SavedStateHandle.
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) fromActivity.invoke(factories, activity,
                    new SavedStateViewModelFactory(this, activity, activity.getIntent().getExtras()));
            // This stores the view model in the activity's ViewModelStore under its class. The
            // activity's later ViewModelProvider(this) then returns this injected instance instead
            // of creating one with the default factory.
            new ViewModelProvider(activity.getViewModelStore(), factory).get(UserVaccinationViewModel.class);
        } catch (ReflectiveOperationException e) {
            // A reflection failure stops the activity from being created, so it never runs with a
            // view model built without injection.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        // Hilt's runtime, through EntryPoints and ActivityComponentManager, reaches the
        // application component through this holder.
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
