/*
 * Declares the Hilt component tree for the app and the modules that link each parent component to
 * its children. SingletonC is the root and installs the builders for ActivityRetainedC and
 * ServiceC. ActivityRetainedC installs the builders for ActivityC and ViewModelC, ActivityC
 * installs those for FragmentC and ViewC, and FragmentC installs the one for ViewWithFragmentC.
 * Each component carries a scope, so a scoped binding is created once per instance of the
 * component holding that scope. Components also implement the injector and entry-point interfaces
 * that app classes and Hilt's managers cast them to, which is how an activity, fragment or view
 * model reaches its bindings.
 */
package com.caldavio.foot.base;

import com.caldavio.foot.ui.activity.ExchangeRecordActivity_GeneratedInjector;
import com.caldavio.foot.ui.activity.LoginActivity_GeneratedInjector;
import com.caldavio.foot.ui.activity.MainActivity_GeneratedInjector;
import com.caldavio.foot.ui.activity.ShareActivity_GeneratedInjector;
import com.caldavio.foot.ui.activity.SplashActivity_GeneratedInjector;
import com.caldavio.foot.ui.activity.TabRecordActivity_GeneratedInjector;
import com.caldavio.foot.ui.fragment.AnswerTaskFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.AnswerTaskSuccessFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.BodyInfoFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeDayFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeDayMatchRecordFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeMonthFailFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeMonthFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeMonthRewardFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeMonthSignUpFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeMonthZutuFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeWeekFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeWeekSuccessFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ChallengeWeekZutuFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.CheckInFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.DrinkTaskFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.EggsFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.FragExchangeFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.HomeFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.InviteFriendsFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.LevelSelectFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.MedalDetailFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.MineFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.MobileBindFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.MyMedalFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.MyOrderFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.RankingFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ShoppingDetailFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ShoppingFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.ShoppingPayFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.UserFeedbackFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.WakeTaskFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.tab.ExchangeHistoryFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.tab.FragGainsHistoryFragment_GeneratedInjector;
import com.caldavio.foot.ui.fragment.tab.GoldGainsHistoryFragment_GeneratedInjector;
import com.caldavio.foot.viewmodel.BodyInfoViewModel_HiltModules;
import com.caldavio.foot.viewmodel.CheckInViewModel_HiltModules;
import com.caldavio.foot.viewmodel.EggsViewModel_HiltModules;
import com.caldavio.foot.viewmodel.HomeViewModel_HiltModules;
import com.caldavio.foot.viewmodel.MineViewModel_HiltModules;
import com.caldavio.foot.viewmodel.MobileBindViewModel_HiltModules;
import com.caldavio.foot.viewmodel.MonthViewModel_HiltModules;
import com.caldavio.foot.viewmodel.MyMedalViewModel_HiltModules;
import com.caldavio.foot.viewmodel.OrderViewModel_HiltModules;
import com.caldavio.foot.viewmodel.RankingViewModel_HiltModules;
import com.caldavio.foot.viewmodel.RecordTabViewModel_HiltModules;
import com.caldavio.foot.viewmodel.ShopViewModel_HiltModules;
import com.caldavio.foot.viewmodel.SplashViewModel_HiltModules;
import com.caldavio.foot.viewmodel.TaskViewModel_HiltModules;
import com.caldavio.foot.viewmodel.UserFeedbackViewModel_HiltModules;
import com.caldavio.foot.viewmodel.WeekViewModel_HiltModules;
import com.caldavio.foot.viewmodel.WxRelatedViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of components and subcomponents that are used by Hilt.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  /**
   * A component scoped to a single view that is created with a fragment.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The builder for a {@link ViewWithFragmentComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component that lives the same as a fragment and is scoped to a single fragment instance.
   */
  @FragmentScoped
  @Subcomponent(
      modules = BaseApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AnswerTaskFragment_GeneratedInjector,
      AnswerTaskSuccessFragment_GeneratedInjector,
      BodyInfoFragment_GeneratedInjector,
      ChallengeDayFragment_GeneratedInjector,
      ChallengeDayMatchRecordFragment_GeneratedInjector,
      ChallengeMonthFailFragment_GeneratedInjector,
      ChallengeMonthFragment_GeneratedInjector,
      ChallengeMonthRewardFragment_GeneratedInjector,
      ChallengeMonthSignUpFragment_GeneratedInjector,
      ChallengeMonthZutuFragment_GeneratedInjector,
      ChallengeWeekFragment_GeneratedInjector,
      ChallengeWeekSuccessFragment_GeneratedInjector,
      ChallengeWeekZutuFragment_GeneratedInjector,
      CheckInFragment_GeneratedInjector,
      DrinkTaskFragment_GeneratedInjector,
      EggsFragment_GeneratedInjector,
      FragExchangeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InviteFriendsFragment_GeneratedInjector,
      LevelSelectFragment_GeneratedInjector,
      MedalDetailFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      MobileBindFragment_GeneratedInjector,
      MyMedalFragment_GeneratedInjector,
      MyOrderFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      ShoppingDetailFragment_GeneratedInjector,
      ShoppingFragment_GeneratedInjector,
      ShoppingPayFragment_GeneratedInjector,
      UserFeedbackFragment_GeneratedInjector,
      WakeTaskFragment_GeneratedInjector,
      ExchangeHistoryFragment_GeneratedInjector,
      FragGainsHistoryFragment_GeneratedInjector,
      GoldGainsHistoryFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder for a {@link FragmentComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component that lives as long as a view and is scoped to a single view instance.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The builder for a {@link ViewComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component scoped to a single view model instance.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          BodyInfoViewModel_HiltModules.BindsModule.class,
          CheckInViewModel_HiltModules.BindsModule.class,
          EggsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MobileBindViewModel_HiltModules.BindsModule.class,
          MonthViewModel_HiltModules.BindsModule.class,
          MyMedalViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          RankingViewModel_HiltModules.BindsModule.class,
          RecordTabViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          UserFeedbackViewModel_HiltModules.BindsModule.class,
          WeekViewModel_HiltModules.BindsModule.class,
          WxRelatedViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The builder for a {@link ViewModelComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          BaseApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          BaseApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component that survives activity configuration changes.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BodyInfoViewModel_HiltModules.KeyModule.class,
          CheckInViewModel_HiltModules.KeyModule.class,
          EggsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MobileBindViewModel_HiltModules.KeyModule.class,
          MonthViewModel_HiltModules.KeyModule.class,
          MyMedalViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          RankingViewModel_HiltModules.KeyModule.class,
          RecordTabViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          UserFeedbackViewModel_HiltModules.KeyModule.class,
          WeekViewModel_HiltModules.KeyModule.class,
          WxRelatedViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * The builder for a {@link ActivityRetainedComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component that is scoped to a single service instance.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The builder for a {@link ServiceComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component that is scoped to a single activity instance.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          BaseApplication_HiltComponents.FragmentCBuilderModule.class,
          BaseApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CommonActivity_GeneratedInjector,
      ExchangeRecordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ShareActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TabRecordActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The builder for a {@link ActivityComponent}.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ViewWithFragmentC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        BaseApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.FragmentC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  public interface FragmentCBuilderModule {
    /**
     * Installed by ActivityC, so FragmentC is a child of the activity component and can use
     * activity, retained and singleton bindings. ActivityC implements
     * FragmentComponentBuilderEntryPoint, through which FragmentComponentManager obtains this
     * builder. FragmentC implements the injector interface of each listed fragment plus
     * DefaultViewModelFactories.FragmentEntryPoint for fragment view model factories. The
     * component can inject only fragments whose injector interface appears in that list, so a new
     * injected fragment needs its injector added there.
     */
    @Binds
    FragmentComponentBuilder bind(BaseApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ViewC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(BaseApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ViewModelC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ViewModelC.class
  )
  public interface ViewModelCBuilderModule {
    /**
     * Installed by ActivityRetainedC rather than ActivityC, so ViewModelC is a sibling of
     * ActivityC and can use only retained and singleton bindings, never activity-scoped ones.
     * ViewModelC installs the BindsModule of each view model and HiltViewModelFactory's module,
     * while the matching KeyModule of each view model sits in ActivityRetainedC. The two lists
     * name the same view models, so adding or removing one touches both.
     * ViewModelFactoriesEntryPoint on ViewModelC is how HiltViewModelFactory reads view model
     * bindings from a ViewModelC instance.
     */
    @Binds
    ViewModelComponentBuilder bind(BaseApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ActivityC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  public interface ActivityCBuilderModule {
    /**
     * Installed by ActivityRetainedC, so ActivityC is a child of the retained component and sees
     * its bindings. ActivityRetainedC implements ActivityComponentBuilderEntryPoint so that
     * ActivityComponentManager can get this builder. ActivityC implements
     * CommonActivity_GeneratedInjector along with the other activity injectors, and the cast to
     * CommonActivity_GeneratedInjector in Hilt_CommonActivity.injectIfNeeded succeeds on this
     * component only because ActivityC lists that interface. ActivityC also installs the activity
     * modules behind the default view model factory and the builder modules for FragmentC and
     * ViewC.
     */
    @Binds
    ActivityComponentBuilder bind(BaseApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ActivityRetainedC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        BaseApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Module to install the builder for {@link com.caldavio.foot.base.BaseApplication_HiltComponents.ServiceC}.
   */
  @DisableInstallInCheck
  @dagger.Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  public interface ServiceCBuilderModule {
    /**
     * Installed by SingletonC next to ActivityRetainedC, so ServiceC is a child of the singleton
     * component and sees only singleton bindings, never activity or retained ones. SingletonC
     * implements ServiceComponentBuilderEntryPoint so that ServiceComponentManager can reach this
     * builder. ServiceC installs no modules and implements no service injector, so as declared it
     * adds no bindings. SingletonC itself installs ApplicationContextModule and implements
     * BaseApplication_GeneratedInjector, which lets the application object be injected from the
     * root component.
     */
    @Binds
    ServiceComponentBuilder bind(BaseApplication_HiltComponents.ServiceC.Builder builder);
  }
}
