/*
 * Declares the Dagger component tree that Hilt uses for this application. SingletonC is the root;
 * ActivityRetainedC hangs under it and parents ActivityC and ViewModelC, while ServiceC is a
 * separate child of the root. ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each parent reaches a child through a small module that lists the child in
 * its subcomponents attribute and binds the child's Builder to the matching Hilt builder
 * interface, which is how Hilt's component managers ask for builders. Dagger creates the
 * implementing classes from these annotations, so every component class here stays abstract.
 */
package com.cyvalin.deskflex;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.cyvalin.deskflex.di.NetworkModule;
import com.cyvalin.deskflex.siteid.SiteViewModel_HiltModules;
import com.cyvalin.deskflex.vaccination.UserVaccinationActivity_GeneratedInjector;
import com.cyvalin.deskflex.vaccination.UserVaccinationViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds all the components and subcomponent builders in the component tree.
 */
public final class MyApplication_HiltComponents {
  /**
   * The outer class only groups the nested component and module types, so the private constructor
   * keeps it from ever being instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * The root component representing the SingletonComponent.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          MyApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplication_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponent representing the ServiceComponent.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The builder for the ServiceComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the ActivityRetainedComponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApplication_HiltComponents.ActivityCBuilderModule.class,
          MyApplication_HiltComponents.ViewModelCBuilderModule.class,
          SiteViewModel_HiltModules.KeyModule.class,
          UserVaccinationViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder for the ActivityRetainedComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the ActivityComponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplication_HiltComponents.FragmentCBuilderModule.class,
          MyApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements UserVaccinationActivity_GeneratedInjector,
      ActivityComponent,
      HiltWrapper_DefaultViewModelFactories_ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder for the ActivityComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the ViewModelComponent.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          SiteViewModel_HiltModules.BindsModule.class,
          UserVaccinationViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltWrapper_HiltViewModelFactory_ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The builder for the ViewModelComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the ViewComponent.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder for the ViewComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the FragmentComponent.
   */
  @Subcomponent(
      modules = {
          MyApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      HiltWrapper_DefaultViewModelFactories_FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder for the FragmentComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The subcomponent representing the ViewWithFragmentComponent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The builder for the ViewWithFragmentComponent subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * FragmentC installs this module, so ViewWithFragmentC is a child of the fragment component, and
   * views built with a fragment context can resolve fragment, activity, retained and singleton
   * bindings.
   */
  @Module(subcomponents = MyApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * The ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements hands out the
     * builder under the generic ViewWithFragmentComponentBuilder type. This binding maps that type
     * onto Dagger's concrete builder for ViewWithFragmentC, and the entry point could not be
     * satisfied without it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(MyApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is created as a child of one activity
   * component and inherits its bindings, including those from the activity-level view model
   * factory modules.
   */
  @Module(subcomponents = MyApplication_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for the builder through the entry point on ActivityC by the
     * generic FragmentComponentBuilder type, and this binding points that type at FragmentC's
     * builder.
     */
    @Binds
    FragmentComponentBuilder bind(MyApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * ActivityC also installs this module, so plain ViewC components sit directly under the
   * activity. Unlike ViewWithFragmentC, they cannot see fragment bindings.
   */
  @Module(subcomponents = MyApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * This binding lets the ViewComponentBuilderEntryPoint on ActivityC return ViewC's builder
     * when a view's component is requested by the generic ViewComponentBuilder type.
     */
    @Binds
    ViewComponentBuilder bind(MyApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, so ViewModelC lives under the retained
   * component. The retained component also carries the two KeyModules, while the matching
   * BindsModules are installed in ViewModelC itself.
   */
  @Module(subcomponents = MyApplication_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The view model factory reaches ViewModelC through this generic ViewModelComponentBuilder
     * binding and builds one ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(MyApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(subcomponents = MyApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(MyApplication_HiltComponents.ActivityC.Builder builder);
  }

  @Module(subcomponents = MyApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained-component builder entry point on SingletonC returns the builder under the
     * generic ActivityRetainedComponentBuilder type, and this binding supplies ActivityRetainedC's
     * builder for it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(MyApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC lists this module as well, so services get a component directly under the root with
   * no activity bindings. ServiceC installs no modules of its own.
   */
  @Module(subcomponents = MyApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager reaches this builder through the ServiceComponentBuilderEntryPoint
     * on SingletonC, using the generic ServiceComponentBuilder type.
     */
    @Binds
    ServiceComponentBuilder bind(MyApplication_HiltComponents.ServiceC.Builder builder);
  }
}
