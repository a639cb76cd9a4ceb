/*
 * Assembles the application's dependency graph with Dagger Hilt as a tree of nested components. A
 * Builder supplies the ApplicationContextModule to the root; the root creates activity-retained
 * and service components, an activity-retained component creates activity components, and an
 * activity component creates fragment and view components. The only real work is building view
 * models: an activity or fragment asks for the internal factory, which combines the Application, a
 * set of 17 view model keys and a fresh ViewModelCBuilder. That builder yields a ViewModelCImpl
 * whose map links each class name to a SwitchingProvider, and each get() builds a new view model
 * around a new repository. Every inject method here is empty, so none of the listed activities,
 * fragments or the application receive fields from this graph.
 */
package com.caldavio.foot.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.caldavio.foot.model.repository.BodyInfoRepository;
import com.caldavio.foot.model.repository.CheckInRepository;
import com.caldavio.foot.model.repository.EggsRepository;
import com.caldavio.foot.model.repository.HomeRepository;
import com.caldavio.foot.model.repository.MineRepository;
import com.caldavio.foot.model.repository.MobileBindRepository;
import com.caldavio.foot.model.repository.MonthRepository;
import com.caldavio.foot.model.repository.MyMedalRepository;
import com.caldavio.foot.model.repository.OrderRepository;
import com.caldavio.foot.model.repository.RankingRepository;
import com.caldavio.foot.model.repository.RecordTabRepository;
import com.caldavio.foot.model.repository.ShopRepository;
import com.caldavio.foot.model.repository.SplashRepository;
import com.caldavio.foot.model.repository.TaskRepository;
import com.caldavio.foot.model.repository.UserFeedbackRepository;
import com.caldavio.foot.model.repository.WeekRepository;
import com.caldavio.foot.model.repository.WxRelatedRepository;
import com.caldavio.foot.ui.activity.ExchangeRecordActivity;
import com.caldavio.foot.ui.activity.LoginActivity;
import com.caldavio.foot.ui.activity.MainActivity;
import com.caldavio.foot.ui.activity.ShareActivity;
import com.caldavio.foot.ui.activity.SplashActivity;
import com.caldavio.foot.ui.activity.TabRecordActivity;
import com.caldavio.foot.ui.fragment.AnswerTaskFragment;
import com.caldavio.foot.ui.fragment.AnswerTaskSuccessFragment;
import com.caldavio.foot.ui.fragment.BodyInfoFragment;
import com.caldavio.foot.ui.fragment.ChallengeDayFragment;
import com.caldavio.foot.ui.fragment.ChallengeDayMatchRecordFragment;
import com.caldavio.foot.ui.fragment.ChallengeMonthFailFragment;
import com.caldavio.foot.ui.fragment.ChallengeMonthFragment;
import com.caldavio.foot.ui.fragment.ChallengeMonthRewardFragment;
import com.caldavio.foot.ui.fragment.ChallengeMonthSignUpFragment;
import com.caldavio.foot.ui.fragment.ChallengeMonthZutuFragment;
import com.caldavio.foot.ui.fragment.ChallengeWeekFragment;
import com.caldavio.foot.ui.fragment.ChallengeWeekSuccessFragment;
import com.caldavio.foot.ui.fragment.ChallengeWeekZutuFragment;
import com.caldavio.foot.ui.fragment.CheckInFragment;
import com.caldavio.foot.ui.fragment.DrinkTaskFragment;
import com.caldavio.foot.ui.fragment.EggsFragment;
import com.caldavio.foot.ui.fragment.FragExchangeFragment;
import com.caldavio.foot.ui.fragment.HomeFragment;
import com.caldavio.foot.ui.fragment.InviteFriendsFragment;
import com.caldavio.foot.ui.fragment.LevelSelectFragment;
import com.caldavio.foot.ui.fragment.MedalDetailFragment;
import com.caldavio.foot.ui.fragment.MineFragment;
import com.caldavio.foot.ui.fragment.MobileBindFragment;
import com.caldavio.foot.ui.fragment.MyMedalFragment;
import com.caldavio.foot.ui.fragment.MyOrderFragment;
import com.caldavio.foot.ui.fragment.RankingFragment;
import com.caldavio.foot.ui.fragment.ShoppingDetailFragment;
import com.caldavio.foot.ui.fragment.ShoppingFragment;
import com.caldavio.foot.ui.fragment.ShoppingPayFragment;
import com.caldavio.foot.ui.fragment.UserFeedbackFragment;
import com.caldavio.foot.ui.fragment.WakeTaskFragment;
import com.caldavio.foot.ui.fragment.tab.ExchangeHistoryFragment;
import com.caldavio.foot.ui.fragment.tab.FragGainsHistoryFragment;
import com.caldavio.foot.ui.fragment.tab.GoldGainsHistoryFragment;
import com.caldavio.foot.viewmodel.BodyInfoViewModel;
import com.caldavio.foot.viewmodel.BodyInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.CheckInViewModel;
import com.caldavio.foot.viewmodel.CheckInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.EggsViewModel;
import com.caldavio.foot.viewmodel.EggsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.HomeViewModel;
import com.caldavio.foot.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.MineViewModel;
import com.caldavio.foot.viewmodel.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.MobileBindViewModel;
import com.caldavio.foot.viewmodel.MobileBindViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.MonthViewModel;
import com.caldavio.foot.viewmodel.MonthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.MyMedalViewModel;
import com.caldavio.foot.viewmodel.MyMedalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.OrderViewModel;
import com.caldavio.foot.viewmodel.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.RankingViewModel;
import com.caldavio.foot.viewmodel.RankingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.RecordTabViewModel;
import com.caldavio.foot.viewmodel.RecordTabViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.ShopViewModel;
import com.caldavio.foot.viewmodel.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.SplashViewModel;
import com.caldavio.foot.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.TaskViewModel;
import com.caldavio.foot.viewmodel.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.UserFeedbackViewModel;
import com.caldavio.foot.viewmodel.UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.WeekViewModel;
import com.caldavio.foot.viewmodel.WeekViewModel_HiltModules_KeyModule_ProvideFactory;
import com.caldavio.foot.viewmodel.WxRelatedViewModel;
import com.caldavio.foot.viewmodel.WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. Its single field is the module from the Builder, and every other class in this
 * document is a non-static inner class, so they all reach that module through this instance.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC extends BaseApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private, so Builder.build is the only way in, and build has already rejected a missing module
   * before this runs.
   */
  private DaggerBaseApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Call applicationContextModule(...) on the result before build(); build throws if that step was
   * skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements the abstract member with an empty body: the application receives no injected
   * fields, and the call returns at once.
   */
  @Override
  public void injectBaseApplication(BaseApplication baseApplication) {
  }

  /**
   * A new builder on each call; it takes no inputs, so each build it produces is a separate
   * ActivityRetainedCImpl with its own lifecycle and its own chain of child components.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * A new builder on each call; service(...) must be called with a non-null Service before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects the root's single input. A null argument fails at once in the setter with
   * NullPointerException, and a setter that is never called makes build() throw instead of
   * producing a component without a module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Calling this twice keeps only the later module; the returned builder is the same object, so
     * calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule when
     * the field is still null; otherwise the module is handed to the private constructor.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerBaseApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Has no setters because the retained component needs no inputs; as an inner class it carries
   * the root instance into the component it builds.
   */
  public final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private ActivityRetainedCBuilder() {
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Each build returns a distinct component, so state such as the lifecycle is never shared
      // between two retained components.
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds the Service between the setter and build; the Service is checked but then not stored by
   * ServiceCImpl.
   */
  public final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private ServiceCBuilder() {
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here rather than at build time, so the error points at the caller that
      // passed it.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called; the null check in the setter means this is the
      // only way the field can still be null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Component that owns one lifecycle object for its lifetime and is the parent of activity
   * components and of the view model components they build.
   */
  public final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    /**
     * Starts as a MemoizedSentinel marker rather than null, so "not yet created" is told apart
     * from any stored value; volatile makes the value written under the lock visible to threads
     * that read it without locking.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {
    }

    // Lazily creates the lifecycle once, using double-checked locking on the sentinel.
    private Object lifecycle() {
      // Read the volatile field once so the check and the return use the same value instead of
      // re-reading a field another thread may change.
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        // Locks on the sentinel object itself; every thread that saw the sentinel contends for the
        // same monitor, and threads arriving after creation skip the lock entirely.
        synchronized (local) {
          // Read again inside the lock because another thread may have created and stored the
          // lifecycle while this one waited; without it two lifecycles could be created.
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // Only the first caller to pass both checks reaches this line, so for each component
            // the factory runs at most once under normal use.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // DoubleCheck.reentrantCheck throws IllegalStateException if the field already holds a
            // non-sentinel value different from the new one, and otherwise returns the new value,
            // which is then stored.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      // Returns either the value read outside the lock or the one just created; both paths give
      // the same object once creation has happened.
      return local;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call; it must be given a non-null Activity before build().
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycle() never returns the sentinel, so the cast applies to the instance made by the
      // factory, and repeated calls on this component return that one object.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    public final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder() {
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is refused here; calling the setter again replaces the earlier handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ViewModelC build() {
        // Throws if no handle was set; the handle is then passed to ViewModelCImpl, whose
        // constructor does not keep it.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Builder for an activity component; the component it returns is an inner object of this
     * retained component, so it shares this component's root.
     */
    public final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      private ActivityCBuilder() {
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null is refused here with NullPointerException before it can reach the component.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public BaseApplication_HiltComponents.ActivityC build() {
        // Throws if activity(...) was never called; the Activity is passed on but ActivityCImpl
        // keeps no fields.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Activity-level component with no fields: it builds the view model factory on demand and
     * hands out fragment and view builders.
     */
    public final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
      private ActivityCImpl(Activity activityParam) {
      }

      /**
       * Like the other inject methods in this class, the body is empty, so no members are set on
       * the activity and the call returns at once.
       */
      @Override
      public void injectCommonActivity(CommonActivity commonActivity) {
      }

      @Override
      public void injectExchangeRecordActivity(ExchangeRecordActivity exchangeRecordActivity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectShareActivity(ShareActivity shareActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
      }

      @Override
      public void injectTabRecordActivity(TabRecordActivity tabRecordActivity) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on each call from the Application taken from the root's module, the
        // key set below and a new ViewModelCBuilder; the last two arguments are empty sets from
        // Collections.emptySet.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), keySetSetOfString(), new ViewModelCBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      /**
       * Builds a new set on each call from 17 key values, one from each view model's key module;
       * 17 is the expected size passed to SetBuilder.
       */
      private Set<String> keySetSetOfString() {
        // These 17 keys correspond one to one with the 17 entries in
        // ViewModelCImpl.getHiltViewModelMap and the 17 SwitchingProvider ids, so a view model
        // added to one list needs matching entries in the others.
        return SetBuilder.<String>newSetBuilder(17).add(BodyInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckInViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EggsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MobileBindViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MonthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyMedalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RankingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RecordTabViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WeekViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WxRelatedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call; each fragment component it builds is an inner object of this
        // activity component.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // A new builder per call; view(...) must be called with a non-null View before build().
        return new ViewCBuilder();
      }

      /**
       * Collects the View for a view component; the component built from it keeps no fields.
       */
      public final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
        private View view;

        private ViewCBuilder() {
        }

        @Override
        public ViewCBuilder view(View view) {
          // Null is refused here; the builder returns itself so the setter can be chained with
          // build().
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.ViewC build() {
          // Throws if view(...) was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Collects the Fragment for a fragment component; the resulting component belongs to the
       * enclosing activity component.
       */
      public final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        private FragmentCBuilder() {
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Null is refused here with NullPointerException; a second call replaces the earlier
          // fragment.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public BaseApplication_HiltComponents.FragmentC build() {
          // Throws if fragment(...) was never called; the Fragment is then handed to
          // FragmentCImpl, which does not store it.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Has no bindings or state; the View passed in is not kept.
       */
      public final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {
        }
      }

      /**
       * Fragment-level component; it adds no view models of its own and builds nothing beyond the
       * view-with-fragment builder.
       */
      public final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragmentParam) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Goes to the enclosing activity component, so a fragment gets the same Application, key
          // set and view model wiring as its activity, though as a new factory object on each
          // call.
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // A new builder per call; view(...) must be called with a non-null View before build().
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Like every fragment inject method below, the body is empty, so the fragment receives no
         * members from this component.
         */
        @Override
        public void injectAnswerTaskFragment(AnswerTaskFragment answerTaskFragment) {
        }

        @Override
        public void injectAnswerTaskSuccessFragment(AnswerTaskSuccessFragment answerTaskSuccessFragment) {
        }

        @Override
        public void injectBodyInfoFragment(BodyInfoFragment bodyInfoFragment) {
        }

        @Override
        public void injectChallengeDayFragment(ChallengeDayFragment challengeDayFragment) {
        }

        @Override
        public void injectChallengeDayMatchRecordFragment(
            ChallengeDayMatchRecordFragment challengeDayMatchRecordFragment) {
        }

        @Override
        public void injectChallengeMonthFailFragment(ChallengeMonthFailFragment challengeMonthFailFragment) {
        }

        @Override
        public void injectChallengeMonthFragment(ChallengeMonthFragment challengeMonthFragment) {
        }

        @Override
        public void injectChallengeMonthRewardFragment(
            ChallengeMonthRewardFragment challengeMonthRewardFragment) {
        }

        @Override
        public void injectChallengeMonthSignUpFragment(
            ChallengeMonthSignUpFragment challengeMonthSignUpFragment) {
        }

        @Override
        public void injectChallengeMonthZutuFragment(
            ChallengeMonthZutuFragment challengeMonthZutuFragment) {
        }

        @Override
        public void injectChallengeWeekFragment(ChallengeWeekFragment challengeWeekFragment) {
        }

        @Override
        public void injectChallengeWeekSuccessFragment(
            ChallengeWeekSuccessFragment challengeWeekSuccessFragment) {
        }

        @Override
        public void injectChallengeWeekZutuFragment(ChallengeWeekZutuFragment challengeWeekZutuFragment) {
        }

        @Override
        public void injectCheckInFragment(CheckInFragment checkInFragment) {
        }

        @Override
        public void injectDrinkTaskFragment(DrinkTaskFragment drinkTaskFragment) {
        }

        @Override
        public void injectEggsFragment(EggsFragment eggsFragment) {
        }

        @Override
        public void injectExchangeHistoryFragment(ExchangeHistoryFragment exchangeHistoryFragment) {
        }

        @Override
        public void injectFragExchangeFragment(FragExchangeFragment fragExchangeFragment) {
        }

        @Override
        public void injectFragGainsHistoryFragment(FragGainsHistoryFragment fragGainsHistoryFragment) {
        }

        @Override
        public void injectGoldGainsHistoryFragment(GoldGainsHistoryFragment goldGainsHistoryFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectInviteFriendsFragment(InviteFriendsFragment inviteFriendsFragment) {
        }

        @Override
        public void injectLevelSelectFragment(LevelSelectFragment levelSelectFragment) {
        }

        @Override
        public void injectMedalDetailFragment(MedalDetailFragment medalDetailFragment) {
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
        }

        @Override
        public void injectMobileBindFragment(MobileBindFragment mobileBindFragment) {
        }

        @Override
        public void injectMyMedalFragment(MyMedalFragment myMedalFragment) {
        }

        @Override
        public void injectMyOrderFragment(MyOrderFragment myOrderFragment) {
        }

        @Override
        public void injectRankingFragment(RankingFragment rankingFragment) {
        }

        @Override
        public void injectShoppingDetailFragment(ShoppingDetailFragment shoppingDetailFragment) {
        }

        @Override
        public void injectShoppingFragment(ShoppingFragment shoppingFragment) {
        }

        @Override
        public void injectShoppingPayFragment(ShoppingPayFragment shoppingPayFragment) {
        }

        @Override
        public void injectUserFeedbackFragment(UserFeedbackFragment userFeedbackFragment) {
        }

        @Override
        public void injectWakeTaskFragment(WakeTaskFragment wakeTaskFragment) {
        }

        /**
         * Collects the View for a view component nested under this fragment component; it needs
         * only the View.
         */
        public final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          private ViewWithFragmentCBuilder() {
          }

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // Null is refused here; the builder returns itself for chaining.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public BaseApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws if view(...) was never called, so the component is never built without a
            // View.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Has no bindings or state; the View passed in is not kept.
         */
        public final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {
          }
        }
      }
    }

    /**
     * View model component, one per ViewModelCBuilder.build call. It holds 17 lazily filled
     * provider fields and the factory methods those providers call; the SavedStateHandle it is
     * built with is not stored.
     */
    public final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
      /**
       * Self reference that SwitchingProvider uses to reach the private factory methods below.
       */
      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each provider field stays null until its accessor is first called and is then reused. If
       * two threads race, each may create its own SwitchingProvider and the later write wins; a
       * SwitchingProvider holds only an id, so either instance returns the same kind of object.
       */
      private volatile Provider<BodyInfoViewModel> bodyInfoViewModelProvider;

      private volatile Provider<CheckInViewModel> checkInViewModelProvider;

      private volatile Provider<EggsViewModel> eggsViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<MineViewModel> mineViewModelProvider;

      private volatile Provider<MobileBindViewModel> mobileBindViewModelProvider;

      private volatile Provider<MonthViewModel> monthViewModelProvider;

      private volatile Provider<MyMedalViewModel> myMedalViewModelProvider;

      private volatile Provider<OrderViewModel> orderViewModelProvider;

      private volatile Provider<RankingViewModel> rankingViewModelProvider;

      private volatile Provider<RecordTabViewModel> recordTabViewModelProvider;

      private volatile Provider<ShopViewModel> shopViewModelProvider;

      private volatile Provider<SplashViewModel> splashViewModelProvider;

      private volatile Provider<TaskViewModel> taskViewModelProvider;

      private volatile Provider<UserFeedbackViewModel> userFeedbackViewModelProvider;

      private volatile Provider<WeekViewModel> weekViewModelProvider;

      private volatile Provider<WxRelatedViewModel> wxRelatedViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
      }

      /**
       * Each call builds a new view model around a new repository, so two view models never share
       * a repository and nothing is cached here.
       */
      private BodyInfoViewModel bodyInfoViewModel() {
        return new BodyInfoViewModel(new BodyInfoRepository());
      }

      private CheckInViewModel checkInViewModel() {
        return new CheckInViewModel(new CheckInRepository());
      }

      private EggsViewModel eggsViewModel() {
        return new EggsViewModel(new EggsRepository());
      }

      private HomeViewModel homeViewModel() {
        return new HomeViewModel(new HomeRepository());
      }

      private MineViewModel mineViewModel() {
        return new MineViewModel(new MineRepository());
      }

      private MobileBindViewModel mobileBindViewModel() {
        return new MobileBindViewModel(new MobileBindRepository());
      }

      private MonthViewModel monthViewModel() {
        return new MonthViewModel(new MonthRepository());
      }

      private MyMedalViewModel myMedalViewModel() {
        return new MyMedalViewModel(new MyMedalRepository());
      }

      private OrderViewModel orderViewModel() {
        return new OrderViewModel(new OrderRepository());
      }

      private RankingViewModel rankingViewModel() {
        return new RankingViewModel(new RankingRepository());
      }

      private RecordTabViewModel recordTabViewModel() {
        return new RecordTabViewModel(new RecordTabRepository());
      }

      private ShopViewModel shopViewModel() {
        return new ShopViewModel(new ShopRepository());
      }

      private SplashViewModel splashViewModel() {
        return new SplashViewModel(new SplashRepository());
      }

      private TaskViewModel taskViewModel() {
        return new TaskViewModel(new TaskRepository());
      }

      private UserFeedbackViewModel userFeedbackViewModel() {
        return new UserFeedbackViewModel(new UserFeedbackRepository());
      }

      private WeekViewModel weekViewModel() {
        return new WeekViewModel(new WeekRepository());
      }

      /**
       * Same pattern as the methods above: one new WxRelatedViewModel wrapping one new
       * WxRelatedRepository per call.
       */
      private WxRelatedViewModel wxRelatedViewModel() {
        return new WxRelatedViewModel(new WxRelatedRepository());
      }

      /**
       * Lazy accessor: creates the provider on first use, stores it, and returns the stored one
       * afterwards.
       */
      private Provider<BodyInfoViewModel> bodyInfoViewModelProvider() {
        Object local = bodyInfoViewModelProvider;
        if (local == null) {
          // Id 0 selects case 0 in SwitchingProvider.get, so get() on this provider calls
          // bodyInfoViewModel().
          local = new SwitchingProvider<>(0);
          bodyInfoViewModelProvider = (Provider<BodyInfoViewModel>) local;
        }
        return (Provider<BodyInfoViewModel>) local;
      }

      private Provider<CheckInViewModel> checkInViewModelProvider() {
        Object local = checkInViewModelProvider;
        if (local == null) {
          // Id 1 selects case 1, so get() on this provider calls checkInViewModel(); each of the
          // 17 accessors pairs its field with one fixed id from 0 to 16.
          local = new SwitchingProvider<>(1);
          checkInViewModelProvider = (Provider<CheckInViewModel>) local;
        }
        return (Provider<CheckInViewModel>) local;
      }

      private Provider<EggsViewModel> eggsViewModelProvider() {
        Object local = eggsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          eggsViewModelProvider = (Provider<EggsViewModel>) local;
        }
        return (Provider<EggsViewModel>) local;
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Object local = homeViewModelProvider;
        if (local == null) {
          // Id 3 selects case 3, so get() returns a new HomeViewModel built on a new
          // HomeRepository.
          local = new SwitchingProvider<>(3);
          homeViewModelProvider = (Provider<HomeViewModel>) local;
        }
        return (Provider<HomeViewModel>) local;
      }

      private Provider<MineViewModel> mineViewModelProvider() {
        Object local = mineViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          mineViewModelProvider = (Provider<MineViewModel>) local;
        }
        return (Provider<MineViewModel>) local;
      }

      private Provider<MobileBindViewModel> mobileBindViewModelProvider() {
        Object local = mobileBindViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          mobileBindViewModelProvider = (Provider<MobileBindViewModel>) local;
        }
        return (Provider<MobileBindViewModel>) local;
      }

      private Provider<MonthViewModel> monthViewModelProvider() {
        Object local = monthViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          monthViewModelProvider = (Provider<MonthViewModel>) local;
        }
        return (Provider<MonthViewModel>) local;
      }

      private Provider<MyMedalViewModel> myMedalViewModelProvider() {
        Object local = myMedalViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          myMedalViewModelProvider = (Provider<MyMedalViewModel>) local;
        }
        return (Provider<MyMedalViewModel>) local;
      }

      private Provider<OrderViewModel> orderViewModelProvider() {
        Object local = orderViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          orderViewModelProvider = (Provider<OrderViewModel>) local;
        }
        return (Provider<OrderViewModel>) local;
      }

      private Provider<RankingViewModel> rankingViewModelProvider() {
        Object local = rankingViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          rankingViewModelProvider = (Provider<RankingViewModel>) local;
        }
        return (Provider<RankingViewModel>) local;
      }

      private Provider<RecordTabViewModel> recordTabViewModelProvider() {
        Object local = recordTabViewModelProvider;
        if (local == null) {
          // Id 10 selects case 10, which calls recordTabViewModel().
          local = new SwitchingProvider<>(10);
          recordTabViewModelProvider = (Provider<RecordTabViewModel>) local;
        }
        return (Provider<RecordTabViewModel>) local;
      }

      private Provider<ShopViewModel> shopViewModelProvider() {
        Object local = shopViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          shopViewModelProvider = (Provider<ShopViewModel>) local;
        }
        return (Provider<ShopViewModel>) local;
      }

      private Provider<SplashViewModel> splashViewModelProvider() {
        Object local = splashViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          splashViewModelProvider = (Provider<SplashViewModel>) local;
        }
        return (Provider<SplashViewModel>) local;
      }

      private Provider<TaskViewModel> taskViewModelProvider() {
        Object local = taskViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          taskViewModelProvider = (Provider<TaskViewModel>) local;
        }
        return (Provider<TaskViewModel>) local;
      }

      private Provider<UserFeedbackViewModel> userFeedbackViewModelProvider() {
        Object local = userFeedbackViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          userFeedbackViewModelProvider = (Provider<UserFeedbackViewModel>) local;
        }
        return (Provider<UserFeedbackViewModel>) local;
      }

      private Provider<WeekViewModel> weekViewModelProvider() {
        Object local = weekViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          weekViewModelProvider = (Provider<WeekViewModel>) local;
        }
        return (Provider<WeekViewModel>) local;
      }

      private Provider<WxRelatedViewModel> wxRelatedViewModelProvider() {
        Object local = wxRelatedViewModelProvider;
        if (local == null) {
          // Id 16 is the highest id in use and the last case before the default branch.
          local = new SwitchingProvider<>(16);
          wxRelatedViewModelProvider = (Provider<WxRelatedViewModel>) local;
        }
        return (Provider<WxRelatedViewModel>) local;
      }

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on each call with 17 entries keyed by the view model's fully qualified
        // class name. The raw Provider casts are needed because Provider<HomeViewModel> is not a
        // subtype of Provider<ViewModel> in Java generics. Building the map creates any missing
        // providers but no view model; view models are created only when a provider's get() runs.
        return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(17).put("com.caldavio.foot.viewmodel.BodyInfoViewModel", ((Provider) bodyInfoViewModelProvider())).put("com.caldavio.foot.viewmodel.CheckInViewModel", ((Provider) checkInViewModelProvider())).put("com.caldavio.foot.viewmodel.EggsViewModel", ((Provider) eggsViewModelProvider())).put("com.caldavio.foot.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.caldavio.foot.viewmodel.MineViewModel", ((Provider) mineViewModelProvider())).put("com.caldavio.foot.viewmodel.MobileBindViewModel", ((Provider) mobileBindViewModelProvider())).put("com.caldavio.foot.viewmodel.MonthViewModel", ((Provider) monthViewModelProvider())).put("com.caldavio.foot.viewmodel.MyMedalViewModel", ((Provider) myMedalViewModelProvider())).put("com.caldavio.foot.viewmodel.OrderViewModel", ((Provider) orderViewModelProvider())).put("com.caldavio.foot.viewmodel.RankingViewModel", ((Provider) rankingViewModelProvider())).put("com.caldavio.foot.viewmodel.RecordTabViewModel", ((Provider) recordTabViewModelProvider())).put("com.caldavio.foot.viewmodel.ShopViewModel", ((Provider) shopViewModelProvider())).put("com.caldavio.foot.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider())).put("com.caldavio.foot.viewmodel.TaskViewModel", ((Provider) taskViewModelProvider())).put("com.caldavio.foot.viewmodel.UserFeedbackViewModel", ((Provider) userFeedbackViewModelProvider())).put("com.caldavio.foot.viewmodel.WeekViewModel", ((Provider) weekViewModelProvider())).put("com.caldavio.foot.viewmodel.WxRelatedViewModel", ((Provider) wxRelatedViewModelProvider())).build();
      }

      /**
       * One class stands in for all 17 view model providers: the id chosen at creation picks which
       * factory method get() calls.
       */
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at creation; the accessors only ever pass the values 0 to 16.
         */
        private final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Worked example: a provider built with id 12 takes case 12 and returns
          // viewModelCImpl.splashViewModel(), a new SplashViewModel with a new SplashRepository on
          // each call.
          switch (id) {
            case 0: // com.caldavio.foot.viewmodel.BodyInfoViewModel
            return (T) viewModelCImpl.bodyInfoViewModel();

            case 1: // com.caldavio.foot.viewmodel.CheckInViewModel
            return (T) viewModelCImpl.checkInViewModel();

            case 2: // com.caldavio.foot.viewmodel.EggsViewModel
            return (T) viewModelCImpl.eggsViewModel();

            case 3: // com.caldavio.foot.viewmodel.HomeViewModel
            return (T) viewModelCImpl.homeViewModel();

            case 4: // com.caldavio.foot.viewmodel.MineViewModel
            return (T) viewModelCImpl.mineViewModel();

            case 5: // com.caldavio.foot.viewmodel.MobileBindViewModel
            return (T) viewModelCImpl.mobileBindViewModel();

            case 6: // com.caldavio.foot.viewmodel.MonthViewModel
            return (T) viewModelCImpl.monthViewModel();

            case 7: // com.caldavio.foot.viewmodel.MyMedalViewModel
            return (T) viewModelCImpl.myMedalViewModel();

            case 8: // com.caldavio.foot.viewmodel.OrderViewModel
            return (T) viewModelCImpl.orderViewModel();

            case 9: // com.caldavio.foot.viewmodel.RankingViewModel
            return (T) viewModelCImpl.rankingViewModel();

            case 10: // com.caldavio.foot.viewmodel.RecordTabViewModel
            return (T) viewModelCImpl.recordTabViewModel();

            case 11: // com.caldavio.foot.viewmodel.ShopViewModel
            return (T) viewModelCImpl.shopViewModel();

            case 12: // com.caldavio.foot.viewmodel.SplashViewModel
            return (T) viewModelCImpl.splashViewModel();

            case 13: // com.caldavio.foot.viewmodel.TaskViewModel
            return (T) viewModelCImpl.taskViewModel();

            case 14: // com.caldavio.foot.viewmodel.UserFeedbackViewModel
            return (T) viewModelCImpl.userFeedbackViewModel();

            case 15: // com.caldavio.foot.viewmodel.WeekViewModel
            return (T) viewModelCImpl.weekViewModel();

            case 16: // com.caldavio.foot.viewmodel.WxRelatedViewModel
            return (T) viewModelCImpl.wxRelatedViewModel();

            // An id outside 0 to 16 throws an AssertionError carrying that id instead of returning
            // null.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Service component with no bindings or state; the Service passed in is not kept.
   */
  public final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {
    }
  }
}
