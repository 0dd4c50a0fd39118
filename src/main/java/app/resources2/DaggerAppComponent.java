package app.resources2;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import api.ApiService;

import appinfo.AppInfoFragment_MembersInjector;
import appinfo.AppInfoHelper;

import block.BlockFragment;

import card.CardFragment;
import card.CardFragment_MembersInjector;
import card.CardHelper;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import content.ContentDao;
import content.ContentRepository;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import app.resources2.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import app.resources2.FragmentComponentBuilder;
import app.resources2.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import di.provider.Provider;

import di.DaoModule;
import di.DaoModule_ProvideContentDaoFactory;
import di.DaoModule_ProvideLanguageDaoFactory;
import di.DaoModule_ProvideTripDaoFactory;
import app.di.DatabaseModule;
import di.DatabaseModule_ProvideDatabaseFactory;
import di.DatabaseModule_ProvideListDaoFactory;
import app.di.NetworkModule;
import di.NetworkModule_ProvideApiServiceFactory;
import di.NetworkModule_ProvideRetrofitFactory;
import app.di.PlannerModule;
import di.PlannerModule_ProvidePlannerManagerFactory;
import app.di.PreferencesModule;
import di.PreferencesModule_ProvideSharedPreferencesFactory;
import app.di.RepositoryModule;
import di.RepositoryModule_ProvideContentRepositoryFactory;
import di.RepositoryModule_ProvideLanguageRepositoryFactory;
import di.RepositoryModule_ProvideTripRepositoryFactory;

import embeddedhtml.EmbeddedHtmlFragment_MembersInjector;
import embeddedhtml.EmbeddedHtmlHelper;

import events.EventsFragment_MembersInjector;
import events.EventsHelper;

import gamemap.GameMapFragment_MembersInjector;
import gamemap.GameMapHelper;

import googlemap.GoogleMapFragment_MembersInjector;
import googlemap.GoogleMapHelper;

import home.HomeFragment_MembersInjector;
import home.HomeHelper;

import itemlist.ItemListViewModel;
import itemlist.ItemListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import itemlist.ItemListViewModel_HiltModules_KeyModule;
import itemlist.ItemListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;
import java.util.Set;

import language.LanguageDao;
import language.LanguageRepository;

import languageselection.LanguageSelectionViewModel;
import languageselection.LanguageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import languageselection.LanguageSelectionViewModel_HiltModules_KeyModule;
import languageselection.LanguageSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import data.access.ListDao;

import localization.LocalizationPermissionsFragment_MembersInjector;
import localization.LocalizationPermissionsHelper;

import main.MainViewModel;
import main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import main.MainViewModel_HiltModules_KeyModule;
import main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import mainactivity.MainActivity_MembersInjector;

import onboardinglaunch.OnboardingLaunchViewModel;
import onboardinglaunch.OnboardingLaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import onboardinglaunch.OnboardingLaunchViewModel_HiltModules_KeyModule;
import onboardinglaunch.OnboardingLaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import page.PageFragment;
import page.PageFragment_MembersInjector;
import page.PageHelper;

import panel.PanelFragment;
import panel.PanelFragment_MembersInjector;
import panel.PanelHelper;

import pl.renbelio.guide.GuideApplication;
import pl.renbelio.guide.data.database.db.Database;
import pl.renbelio.guide.data.preferences.PlannerManager;
import pl.renbelio.guide.ui.MainActivity;
import pl.renbelio.guide.ui.game.GameFragment;
import pl.renbelio.guide.ui.game.fragments.game_info.GameInfoFragment;
import pl.renbelio.guide.ui.game.fragments.game_launch.GameLaunchFragment;
import pl.renbelio.guide.ui.game.fragments.game_list.GameListFragment;
import pl.renbelio.guide.ui.game.fragments.game_map.GameMapFragment;
import pl.renbelio.guide.ui.game.fragments.game_stamps.GameStampsFragment;
import pl.renbelio.guide.ui.main.MainFragment;
import pl.renbelio.guide.ui.main.screens.app_info.AppInfoFragment;
import pl.renbelio.guide.ui.main.screens.embedded_html.EmbeddedHtmlFragment;
import pl.renbelio.guide.ui.main.screens.events.EventsFragment;
import pl.renbelio.guide.ui.main.screens.google_map.GoogleMapFragment;
import pl.renbelio.guide.ui.main.screens.home.HomeFragment;
import pl.renbelio.guide.ui.main.screens.item_list.ItemListFragment;
import pl.renbelio.guide.ui.main.screens.planner.PlannerFragment;
import pl.renbelio.guide.ui.main.screens.qr_code_nfc_reader.QrCodeNfcReaderFragment;
import pl.renbelio.guide.ui.main.screens.virtual_walk.VirtualWalkFragment;
import pl.renbelio.guide.ui.main.screens.weather.WeatherScreenFragment;
import pl.renbelio.guide.ui.onboarding.fragments.language_selection_fragment.LanguageSelectionFragment;
import pl.renbelio.guide.ui.onboarding.fragments.launch_fragment.LaunchFragment;
import pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment.LocalizationPermissionsFragment;
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment;

import app.planner.PlannerViewModel;
import planner.PlannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import planner.PlannerViewModel_HiltModules_KeyModule;
import planner.PlannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import popup.PopupFragment;

import retrofit2.Retrofit;

import section.SectionFragment;

import sheet.SheetFragment;

import tab.TabFragment;

import trip.TripDao;
import trip.TripRepository;

import triptype.TripTypeSelectionFragment_MembersInjector;
import triptype.TripTypeSelectionHelper;

import weather.WeatherViewModel;
import weather.WeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import weather.WeatherViewModel_HiltModules_KeyModule;
import weather.WeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Root of the dependency graph. Components nest as app, then activity-retained, then activity,
 * then fragment; view model components hang off activity-retained. Each inner component keeps
 * references to its outer ones and reads their bindings.
 */
public abstract class DaggerAppComponent {
  /**
   * BaseApplication calls this. Each call returns an independent builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Only this module has a setter. The other six are always created as fresh no-argument
     * instances in build().
     */
    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private PlannerModule plannerModule;

    private PreferencesModule preferencesModule;

    private DaoModule daoModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * Required. A null argument throws at once rather than at build time.
     */
    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the application-level component. Throws IllegalStateException if applicationModule
     * was never set.
     */
    public BaseViewModelComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (plannerModule == null) {
        this.plannerModule = new PlannerModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new AppComponentImpl(applicationContextModule, repositoryModule, plannerModule, preferencesModule, daoModule, networkModule, databaseModule);
    }
  }

  /**
   * Builds one view model component. Both the SavedStateHandle and the ViewModelLifecycle must be
   * set and non-null before build.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Each build yields a new component with its own set of view model providers.
     */
    @Override
    public BaseServiceComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds an activity component. A non-null activity must be set before build.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builds the activity-retained component. A SavedStateHandleHolder must be set first.
   */
  private static final class ActivityRCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * The returned object is ActivityRetainedComponentImpl, typed through BaseFragmentComponent.
     */
    @Override
    public BaseFragmentComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds a fragment component bound to the activity component that created it, so the fragment
   * reuses that activity's view model keys.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseAppComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  /**
   * View model component, one per ViewModelCBuilder.build. Its providers are not wrapped in
   * DoubleCheck, so every get creates a new view model.
   */
  private static final class ViewModelCImpl extends BaseServiceComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to SwitchingProvider. Field initializers run before the constructor
     * body, so it is set before initialize uses it.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ItemListViewModel> itemListViewModelProvider;

    private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    private Provider<OnboardingLaunchViewModel> onboardingLaunchViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 5 must match the cases in SwitchingProvider.get and the entries in
     * getHiltViewModelMap. A mismatched id returns the wrong view model or throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.itemListViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 0);
      this.languageSelectionViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 1);
      this.onboardingLaunchViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 2);
      this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 3);
      this.plannerViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 4);
      this.weatherViewModelProvider = new SwitchingProvider<>(appComponentImpl, activityRetainedComponentImpl, viewModelCImpl, 5);
    }

    /**
     * Keys are class-name strings; LazyClassKeyMap lets callers look them up by Class. A duplicate
     * key makes build() throw. The expected size of 6 only presizes the builder.
     */
    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ItemListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, itemListViewModelProvider).put(LanguageSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageSelectionViewModelProvider).put(OnboardingLaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingLaunchViewModelProvider).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider).put(PlannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, plannerViewModelProvider).put(WeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, weatherViewModelProvider).build());
    }

    /**
     * No view model here takes assisted arguments, so this map is always empty.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Creates the view model selected by id on every call.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Repositories and PlannerManager come from the app component's DoubleCheck providers, so
        // every view model shares the same instances. For example, ItemListViewModel and
        // PlannerViewModel receive one PlannerManager.
        switch (id) {
          case 0: // ItemListViewModel
          return (T) new ItemListViewModel((PlannerManager) appComponentImpl.plannerManagerProvider.get());

          case 1: // LanguageSelectionViewModel
          return (T) new LanguageSelectionViewModel((LanguageRepository) appComponentImpl.languageRepositoryProvider.get());

          case 2: // OnboardingLaunchViewModel
          return (T) new OnboardingLaunchViewModel((ContentRepository) appComponentImpl.contentRepositoryProvider.get(), (LanguageRepository) appComponentImpl.languageRepositoryProvider.get());

          case 3: // MainViewModel
          return (T) new MainViewModel((TripRepository) appComponentImpl.tripRepositoryProvider.get());

          case 4: // PlannerViewModel
          return (T) new PlannerViewModel((PlannerManager) appComponentImpl.plannerManagerProvider.get());

          case 5: // WeatherViewModel
          return (T) new WeatherViewModel((TripRepository) appComponentImpl.tripRepositoryProvider.get());

          // Any id outside 0 to 5 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component. It has no scoped bindings of its own; everything it injects comes from the
   * app component.
   */
  private static final class ActivityCImpl extends BaseActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to every FragmentCBuilder, so fragments reach this activity's view
     * model factory.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each injection builds a new ListDao from the shared Database; the dao itself is not cached.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectListDao(instance, appComponentImpl.provideDatabaseDao());
      return instance;
    }

    /**
     * Pairs this activity's view model key set with a new view model component builder on every
     * call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Must list the same six view models as ViewModelCImpl.getHiltViewModelMap. The two maps are
     * built separately, so a new view model must be added to both.
     */
    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(6).put(ItemListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ItemListViewModel_HiltModules_KeyModule.provide()).put(LanguageSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LanguageSelectionViewModel_HiltModules_KeyModule.provide()).put(OnboardingLaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingLaunchViewModel_HiltModules_KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules_KeyModule.provide()).put(PlannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlannerViewModel_HiltModules_KeyModule.provide()).put(WeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WeatherViewModel_HiltModules_KeyModule.provide()).build());
    }

    /**
     * ListDao is the only member this component injects into MainActivity.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }
  }

  /**
   * Fragment component. Helpers are created with new on each injection, so a recreated fragment
   * gets a fresh helper. An empty inject method means this component injects nothing into that
   * fragment.
   */
  private static final class FragmentCImpl extends BaseAppComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    private PanelFragment injectPanelFragmentMembers(PanelFragment instance) {
      PanelFragment_MembersInjector.injectHelper(instance, new PanelHelper());
      return instance;
    }

    private AppInfoFragment injectAppInfoFragmentMembers(AppInfoFragment instance) {
      AppInfoFragment_MembersInjector.injectHelper(instance, new AppInfoHelper());
      return instance;
    }

    private EmbeddedHtmlFragment injectEmbeddedHtmlFragmentMembers(EmbeddedHtmlFragment instance) {
      EmbeddedHtmlFragment_MembersInjector.injectHelper(instance, new EmbeddedHtmlHelper());
      return instance;
    }

    private EventsFragment injectEventsFragmentMembers(EventsFragment instance) {
      EventsFragment_MembersInjector.injectHelper(instance, new EventsHelper());
      return instance;
    }

    private GameMapFragment injectGameMapFragmentMembers(GameMapFragment instance) {
      GameMapFragment_MembersInjector.injectHelper(instance, new GameMapHelper());
      return instance;
    }

    private GoogleMapFragment injectGoogleMapFragmentMembers(GoogleMapFragment instance) {
      GoogleMapFragment_MembersInjector.injectHelper(instance, new GoogleMapHelper());
      return instance;
    }

    private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHelper(instance, new HomeHelper());
      return instance;
    }

    private LocalizationPermissionsFragment injectLocalizationPermissionsFragmentMembers(
        LocalizationPermissionsFragment instance) {
      LocalizationPermissionsFragment_MembersInjector.injectHelper(instance, new LocalizationPermissionsHelper());
      return instance;
    }

    private PageFragment injectPageFragmentMembers(PageFragment instance) {
      PageFragment_MembersInjector.injectHelper(instance, new PageHelper());
      return instance;
    }

    private CardFragment injectCardFragmentMembers(CardFragment instance) {
      CardFragment_MembersInjector.injectHelper(instance, new CardHelper());
      return instance;
    }

    private TripTypeSelectionFragment injectTripTypeSelectionFragmentMembers(TripTypeSelectionFragment instance) {
      TripTypeSelectionFragment_MembersInjector.injectHelper(instance, new TripTypeSelectionHelper());
      return instance;
    }

    @Override
    public void injectOnboardingLaunchFragment(LaunchFragment arg0) {
    }

    @Override
    public void injectGameStampsFragment(GameStampsFragment arg0) {
    }

    @Override
    public void injectMainFragment(MainFragment arg0) {
    }

    @Override
    public void injectGameListFragment(GameListFragment arg0) {
    }

    @Override
    public void injectSheetFragment(SheetFragment arg0) {
    }

    /**
     * Delegates to the owning activity, so view models requested from a fragment use the
     * activity's key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectGameFragment(GameFragment arg0) {
    }

    @Override
    public void injectBlockFragment(BlockFragment arg0) {
    }

    @Override
    public void injectEventsFragment(EventsFragment arg0) {
      injectEventsFragmentMembers(arg0);
    }

    @Override
    public void injectGameMapFragment(GameMapFragment arg0) {
      injectGameMapFragmentMembers(arg0);
    }

    @Override
    public void injectGameInfoFragment(GameInfoFragment arg0) {
    }

    @Override
    public void injectVirtualWalkFragment(VirtualWalkFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragmentMembers(arg0);
    }

    @Override
    public void injectWeatherScreenFragment(WeatherScreenFragment arg0) {
    }

    @Override
    public void injectTripTypeSelectionFragment(TripTypeSelectionFragment arg0) {
      injectTripTypeSelectionFragmentMembers(arg0);
    }

    /**
     * Fully qualified because the imported LaunchFragment is a different class, the onboarding
     * one.
     */
    @Override
    public void injectLaunchScreenFragment(pl.renbelio.guide.ui.main.screens.launch.LaunchFragment arg0) {
    }

    @Override
    public void injectEmbeddedHtmlFragment(EmbeddedHtmlFragment arg0) {
      injectEmbeddedHtmlFragmentMembers(arg0);
    }

    @Override
    public void injectLocalizationPermissionsFragment(LocalizationPermissionsFragment arg0) {
      injectLocalizationPermissionsFragmentMembers(arg0);
    }

    @Override
    public void injectLanguageSelectionFragment(LanguageSelectionFragment arg0) {
    }

    @Override
    public void injectPopupFragment(PopupFragment arg0) {
    }

    @Override
    public void injectTabFragment(TabFragment arg0) {
    }

    @Override
    public void injectSectionFragment(SectionFragment arg0) {
    }

    @Override
    public void injectPlannerFragment(PlannerFragment arg0) {
    }

    @Override
    public void injectAppInfoFragment(AppInfoFragment arg0) {
      injectAppInfoFragmentMembers(arg0);
    }

    @Override
    public void injectPanelFragment(PanelFragment arg0) {
      injectPanelFragmentMembers(arg0);
    }

    @Override
    public void injectGoogleMapFragment(GoogleMapFragment arg0) {
      injectGoogleMapFragmentMembers(arg0);
    }

    @Override
    public void injectGameLaunchFragment(GameLaunchFragment arg0) {
    }

    @Override
    public void injectQrCodeNfcReaderFragment(QrCodeNfcReaderFragment arg0) {
    }

    @Override
    public void injectCardFragment(CardFragment arg0) {
      injectCardFragmentMembers(arg0);
    }

    @Override
    public void injectPageFragment(PageFragment arg0) {
      injectPageFragmentMembers(arg0);
    }

    @Override
    public void injectItemListFragment(ItemListFragment arg0) {
    }
  }

  /**
   * Activity-retained component. It holds one ActivityRetainedLifecycle and builds activity
   * components that share it.
   */
  private static final class ActivityRetainedComponentImpl extends BaseFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the lifecycle, so every get on this component returns the same
      // instance.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here shares this retained component and its lifecycle.
      return new ActivityCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists; any other id throws AssertionError.
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Application-level component holding every singleton binding. Builder.build() returns it as
   * BaseViewModelComponent.
   */
  private static final class AppComponentImpl extends BaseViewModelComponent {
    private final DatabaseModule databaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final PlannerModule plannerModule;

    private final PreferencesModule preferencesModule;

    private final RepositoryModule repositoryModule;

    private final DaoModule daoModule;

    private final NetworkModule networkModule;

    /**
     * Self-reference passed to every SwitchingProvider and to ActivityRCBuilder.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Database> provideDatabaseProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PlannerManager> plannerManagerProvider;

    private Provider<LanguageDao> languageDaoProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<LanguageRepository> languageRepositoryProvider;

    private Provider<ContentDao> contentDaoProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<TripDao> tripDaoProvider;

    private Provider<TripRepository> tripRepositoryProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, PlannerModule plannerModuleParam,
        PreferencesModule preferencesModuleParam, DaoModule daoModuleParam,
        NetworkModule networkModuleParam, DatabaseModule databaseModuleParam) {
      this.databaseModule = databaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.plannerModule = plannerModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.daoModule = daoModuleParam;
      this.networkModule = networkModuleParam;

      initialize(applicationContextModuleParam, repositoryModuleParam, plannerModuleParam, preferencesModuleParam, daoModuleParam, networkModuleParam, databaseModuleParam);

    }

    /**
     * Unscoped. Each call asks DatabaseModule for a new ListDao over the single cached Database.
     */
    private ListDao provideDatabaseDao() {
      return DatabaseModule_ProvideListDaoFactory.provideListDao(databaseModule, (Database) provideDatabaseProvider.get());
    }

    /**
     * Each binding is wrapped in DoubleCheck, so it is created at most once per component, on the
     * first get, even when first calls race. Ids are not in assignment order; each id must match
     * its case in SwitchingProvider.get. Every provider must be assigned before any get, because
     * cases read sibling providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final PlannerModule plannerModuleParam,
        final PreferencesModule preferencesModuleParam, final DaoModule daoModuleParam,
        final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam) {
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(appComponentImpl, 0));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 2));
      this.plannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlannerManager>(appComponentImpl, 1));
      this.languageDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(appComponentImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 6));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 5));
      this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(appComponentImpl, 3));
      this.contentDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContentDao>(appComponentImpl, 8));
      this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(appComponentImpl, 7));
      this.tripDaoProvider = DoubleCheck.provider(new SwitchingProvider<TripDao>(appComponentImpl, 10));
      // For example, the first tripRepositoryProvider.get() builds TripDao (id 10, which builds
      // the Database via id 0 if needed). It then builds ApiService (id 5, which builds Retrofit
      // via id 6), then TripRepository. Later calls return that same instance.
      this.tripRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TripRepository>(appComponentImpl, 9));
    }

    /**
     * Injects nothing into GuideApplication; BaseApplication still calls this once at startup.
     */
    @Override
    public void inject(GuideApplication arg0) {
    }

    /**
     * Empty set: no value is bound for this flag, so the library's default behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder. Every retained component it builds shares this app
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRCBuilder(appComponentImpl);
    }

    // Creates the singleton binding selected by id; each one is wrapped in a DoubleCheck.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases fetch dependencies through the sibling providers instead of constructing them, so
        // Database, ApiService and SharedPreferences stay single instances.
        switch (id) {
          case 0: // Database
          // Database and SharedPreferences both take the application context supplied by
          // ApplicationContextModule.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(appComponentImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 1: // PlannerManager
          return (T) PlannerModule_ProvidePlannerManagerFactory.providePlannerManager(appComponentImpl.plannerModule, (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());

          case 2: // SharedPreferences
          return (T) PreferencesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appComponentImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 3: // LanguageRepository
          return (T) RepositoryModule_ProvideLanguageRepositoryFactory.provideLanguageRepository(appComponentImpl.repositoryModule, (LanguageDao) appComponentImpl.languageDaoProvider.get(), (ApiService) appComponentImpl.apiServiceProvider.get());

          case 4: // LanguageDao
          return (T) DaoModule_ProvideLanguageDaoFactory.provideLanguageDao(appComponentImpl.daoModule, (Database) appComponentImpl.provideDatabaseProvider.get());

          case 5: // ApiService
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(appComponentImpl.networkModule, (Retrofit) appComponentImpl.retrofitProvider.get());

          case 6: // Retrofit
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(appComponentImpl.networkModule);

          case 7: // ContentRepository
          return (T) RepositoryModule_ProvideContentRepositoryFactory.provideContentRepository(appComponentImpl.repositoryModule, (ContentDao) appComponentImpl.contentDaoProvider.get(), (ApiService) appComponentImpl.apiServiceProvider.get());

          case 8: // ContentDao
          return (T) DaoModule_ProvideContentDaoFactory.provideContentDao(appComponentImpl.daoModule, (Database) appComponentImpl.provideDatabaseProvider.get());

          case 9: // TripRepository
          return (T) RepositoryModule_ProvideTripRepositoryFactory.provideTripRepository(appComponentImpl.repositoryModule, (TripDao) appComponentImpl.tripDaoProvider.get(), (ApiService) appComponentImpl.apiServiceProvider.get());

          case 10: // TripDao
          return (T) DaoModule_ProvideTripDaoFactory.provideTripDao(appComponentImpl.daoModule, (Database) appComponentImpl.provideDatabaseProvider.get());

          // Any id outside 0 to 10 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
