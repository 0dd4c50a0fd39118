/*
 * Builds the app's dependency graph as five nested components: application, activity-retained,
 * activity, fragment and view model. Each child builder receives its parents' implementations and
 * passes them into the child's constructor, so a child reads the parent's providers directly.
 * SwitchingProvider classes create the objects, choosing a construction branch by integer id.
 * Application and retained bindings are wrapped in DoubleCheck, so each exists once per component,
 * while view models and presenters are created anew on every request. The chain starts at
 * builder().applicationModule(...).build() in BaseApplication.
 */
package app.resources2;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.callback.ContentDataSource;
import app.callback.ContentRepository;

import app.content.ContentPresenter;

import app.map.ui.GoogleMapPresenter;

import app.network.CmsService;

import app.options.OptionsDialogFragment;
import app.options.OptionsPresenter;

import app.trip.TripRepository;

import app.weather.WeatherDataSource;
import app.weather.WeatherRepository;
import app.weather.presenter.WeatherPresenter;

import appinfo.AppInfoPresenter;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import core.MainViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.PlannerModule;
import app.di.PreferencesModule;
import app.di.RepositoryModule;
import app.di.RepositoryProvider;

import embeddedhtml.EmbeddedHtmlPresenter;

import events.EventsPresenter;

import game.map.GameMapController;

import home.HomePresenter;

import itemlist.ItemListViewModel;

import java.util.Map;
import java.util.Set;

import data.access.ContentDao;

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

import quiz.PresenterInjector;
import quiz.QuizFragment;
import quiz.QuizPresenter;

import retrofit2.Retrofit;

import ui.fragment.LaunchViewModel;
import ui.mvp.LocalizationPermissionsPresenter;
import ui.triptype.TripTypeSelectionPresenter;

public abstract class DaggerAppComponent {
  /**
   * Every call returns a new, empty Builder; separate builds produce unrelated graphs, each with
   * its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for AppComponentImpl. Only applicationModule has a setter, so build
   * always creates the other six modules with their no-argument constructors; the private
   * constructor forces callers through builder().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private PlannerModule plannerModule;

    private PreferencesModule preferencesModule;

    private RepositoryProvider repositoryProvider;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on null here, before build is
     * reached; a second call replaces the earlier module.
     */
    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * If applicationModule was never called, checkBuilderRequirement throws IllegalStateException
     * naming ApplicationContextModule. The default modules are stored on this Builder, so calling
     * build twice reuses the same module instances but creates two AppComponentImpl graphs with
     * separately cached singletons.
     */
    public BaseAppComponent build() {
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
      if (repositoryProvider == null) {
        this.repositoryProvider = new RepositoryProvider();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new AppComponentImpl(applicationContextModule, repositoryModule, plannerModule, preferencesModule, repositoryProvider, networkModule, databaseModule);
    }
  }

  /**
   * Builder for one ViewModelCImpl. ActivityCImpl creates it with that activity's app and retained
   * components when Hilt asks for a view model component; both setters must be called before
   * build.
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

    /**
     * Null is rejected at once by each setter, while a value that was never set is reported only
     * later, by build.
     */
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
     * Checks SavedStateHandle before ViewModelLifecycle, so when both are missing the exception
     * names SavedStateHandle. Each call creates a ViewModelCImpl with its own SwitchingProviders.
     */
    @Override
    public BaseViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for ActivityCImpl, created by ActivityRetainedComponentImpl.activityComponentBuilder
   * with the app and retained components it belongs to.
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
      // Throws IllegalStateException if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Created by AppComponentImpl.retainedComponentBuilder, so it knows only the application
   * component; the retained component it builds becomes the parent of every activity component
   * made from it.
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
     * The returned object is ActivityRetainedComponentImpl, typed through
     * BaseActivityRetainedComponent.
     */
    @Override
    public BaseActivityRetainedComponent build() {
      // Fails with IllegalStateException if savedStateHandleHolder(...) was not called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Carries all three ancestors so the FragmentCImpl it builds can pass view model factory
   * requests on to its ActivityCImpl.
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
    public BaseFragmentComponent build() {
      // Requires the fragment to be set; a new FragmentCImpl is made on each build.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedComponentImpl, activityCImpl, fragment);
    }
  }

  /**
   * View model component for one Hilt view model request. It exposes six view model classes by
   * name. Their providers are unscoped, so each get() builds a new instance, while the data
   * sources passed to them are application-level singletons shared by all view models.
   */
  private static final class ViewModelCImpl extends BaseViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self reference handed to each SwitchingProvider. Java runs field initialisers before the
     * constructor body, so it is already set when initialize reads it; the same holds for the self
     * fields of the other components.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<ItemListViewModel> itemListViewModelProvider;

    private Provider<ContentPresenter> languageSelectionViewModelProvider;

    private Provider<LaunchViewModel> onboardingLaunchViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PlannerViewModel> plannerViewModelProvider;

    private Provider<WeatherPresenter> weatherViewModelProvider;

    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // Runs after both parent fields are assigned, because each SwitchingProvider copies those
      // references in its constructor; if it ran earlier, the providers would hold null and fail
      // on their first get().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Ids 0 to 5 here must equal the case numbers in SwitchingProvider.get. A mismatched id is not
     * detected now: get() would either throw AssertionError or, because the cast to T is
     * unchecked, return the wrong type and fail with ClassCastException where the caller uses it.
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
     * Maps each class name to its provider; this is the table Hilt searches for the requested view
     * model. LazyClassKeyMap.of lets callers look entries up by Class while the keys stay strings.
     * The six names must match those in ActivityCImpl.getViewModelKeys.
     */
    @Override
    public Map getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(6).put(ItemListViewModel.class.getName(), itemListViewModelProvider).put(ContentPresenter.class.getName(), languageSelectionViewModelProvider).put(LaunchViewModel.class.getName(), onboardingLaunchViewModelProvider).put(MainViewModel.class.getName(), mainViewModelProvider).put(PlannerViewModel.class.getName(), plannerViewModelProvider).put(WeatherPresenter.class.getName(), weatherViewModelProvider).build());
    }

    /**
     * Always empty, because no view model here is created through assisted injection.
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
        // Each case reads an application provider, casts its result to the constructor's parameter
        // type, then casts the new object to T; only an id that matches the field's type argument
        // makes that last cast correct.
        switch (id) {
          case 0: // ItemListViewModel
          // Case 0 and case 4 both receive the one PlannerManager singleton, so ItemListViewModel
          // and PlannerViewModel share one instance.
          return (T) new ItemListViewModel((PlannerManager) appComponentImpl.plannerManagerProvider.get());

          case 1: // ContentPresenter (language selection)
          // Cases 1 and 2 share one ContentDataSource; whichever of these view models is created
          // first builds it and its dependencies.
          return (T) new ContentPresenter((ContentDataSource) appComponentImpl.contentDataSourceProvider.get());

          case 2: // LaunchViewModel (onboarding launch)
          return (T) new LaunchViewModel((ContentDataSource) appComponentImpl.contentDataSourceProvider.get());

          case 3: // MainViewModel
          // MainViewModel and WeatherPresenter (case 5) share one WeatherDataSource; see
          // AppComponentImpl.initialize for what its first creation builds.
          return (T) new MainViewModel((WeatherDataSource) appComponentImpl.weatherDataSourceProvider.get());

          case 4: // PlannerViewModel
          return (T) new PlannerViewModel((PlannerManager) appComponentImpl.plannerManagerProvider.get());

          case 5: // WeatherPresenter
          return (T) new WeatherPresenter((WeatherDataSource) appComponentImpl.weatherDataSourceProvider.get());

          // Not reached while initialize passes only ids 0 to 5; the error carries the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component for MainActivity. It caches nothing itself: every call to the builder
   * methods below returns a new builder bound to this activity's application and retained
   * components.
   */
  private static final class ActivityCImpl extends BaseActivityComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Passed to every FragmentCBuilder so fragment components can reach this activity's view model
     * factory.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Each injection builds a new ContentDao from the shared Database; the dao itself is not cached.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      instance.contentDao = appComponentImpl.provideDatabaseDao();
      return instance;
    }

    /**
     * Combines the view model keys with a new ViewModelCBuilder; Hilt's internal factory uses that
     * builder to create a view model component for the classes in the key set. FragmentCImpl
     * forwards its own request here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    /**
     * Every value is true. The keys repeat the six class names of
     * ViewModelCImpl.getHiltViewModelMap; a view model added to one map but not the other is
     * either missing from the key set or has no provider.
     */
    @Override
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(6).put(ItemListViewModel.class.getName(), true).put(ContentPresenter.class.getName(), true).put(LaunchViewModel.class.getName(), true).put(MainViewModel.class.getName(), true).put(PlannerViewModel.class.getName(), true).put(WeatherPresenter.class.getName(), true).build());
    }

    /**
     * ContentDao is the only member this component injects into MainActivity.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Each call creates a builder tied to this activity's retained component, so view models from
     * different calls get separate components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * A new builder on each call; every FragmentCImpl it builds shares this ActivityCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponentImpl, activityRetainedComponentImpl, activityCImpl);
    }
  }

  /**
   * Fragment component. Presenters are created with new on each injection, so a recreated fragment
   * gets a fresh presenter. An empty inject method means this component injects nothing into that
   * fragment.
   */
  private static final class FragmentCImpl extends BaseFragmentComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment is required by FragmentCBuilder; the injection methods receive their fragment
     * as an argument instead of reading it from this component.
     */
    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each Members helper stores a newly constructed presenter in the fragment's presenter field
     * and returns the same fragment; the typed inject overrides call them and ignore the return
     * value. Every presenter here has a no-argument constructor, so none takes anything from the
     * graph.
     */
    private AppInfoFragment injectAppInfoFragmentMembers(AppInfoFragment instance) {
      instance.presenter = new AppInfoPresenter();
      return instance;
    }

    private EmbeddedHtmlFragment injectEmbeddedHtmlFragmentMembers(EmbeddedHtmlFragment instance) {
      instance.presenter = new EmbeddedHtmlPresenter();
      return instance;
    }

    private EventsFragment injectEventsFragmentMembers(EventsFragment instance) {
      instance.presenter = new EventsPresenter();
      return instance;
    }

    private GameMapFragment injectGameMapFragmentMembers(GameMapFragment instance) {
      instance.presenter = new GameMapController();
      return instance;
    }

    private GoogleMapFragment injectGoogleMapFragmentMembers(GoogleMapFragment instance) {
      instance.presenter = new GoogleMapPresenter();
      return instance;
    }

    private HomeFragment injectHomeFragmentMembers(HomeFragment instance) {
      instance.presenter = new HomePresenter();
      return instance;
    }

    private LocalizationPermissionsFragment injectLocalizationPermissionsFragmentMembers(
        LocalizationPermissionsFragment instance) {
      instance.presenter = new LocalizationPermissionsPresenter();
      return instance;
    }

    private TripTypeSelectionFragment injectTripTypeSelectionFragmentMembers(TripTypeSelectionFragment instance) {
      instance.presenter = new TripTypeSelectionPresenter();
      return instance;
    }

    /**
     * Reached through LaunchInjector by the onboarding LaunchFragment; the empty body means it
     * receives no members here.
     */
    @Override
    public void inject(LaunchFragment arg0) {
    }

    /**
     * quiz.Injector: ComponentFragment injects QuizFragment through this.
     */
    @Override
    public void inject(QuizFragment arg0) {
      PresenterInjector.setPresenter(arg0, new QuizPresenter());
    }

    /**
     * The app's fragment bases (BaseMainChildFragment, BaseBindingFragment) inject through this
     * one entry, which picks the fragment's own inject method by its type.
     */
    @Override
    public void inject(Fragment arg0) {
      // Branches are tested in order and only the first match runs, so a subclass of a listed
      // fragment takes that fragment's branch. Fragments not listed, including those whose typed
      // inject method is empty, pass through unchanged. OptionsDialogFragment has no typed inject
      // method and is handled inline.
      if (arg0 instanceof AppInfoFragment) injectAppInfoFragment((AppInfoFragment) arg0);
      else if (arg0 instanceof EmbeddedHtmlFragment) injectEmbeddedHtmlFragment((EmbeddedHtmlFragment) arg0);
      else if (arg0 instanceof EventsFragment) injectEventsFragment((EventsFragment) arg0);
      else if (arg0 instanceof GameMapFragment) injectGameMapFragment((GameMapFragment) arg0);
      else if (arg0 instanceof GoogleMapFragment) injectGoogleMapFragment((GoogleMapFragment) arg0);
      else if (arg0 instanceof HomeFragment) injectHomeFragment((HomeFragment) arg0);
      else if (arg0 instanceof LocalizationPermissionsFragment) injectLocalizationPermissionsFragment((LocalizationPermissionsFragment) arg0);
      else if (arg0 instanceof TripTypeSelectionFragment) injectTripTypeSelectionFragment((TripTypeSelectionFragment) arg0);
      else if (arg0 instanceof OptionsDialogFragment) ((OptionsDialogFragment) arg0).presenter = new OptionsPresenter();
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

    /**
     * Fragments use their activity's factory, so they see the same view model key set as
     * MainActivity and get a fresh ViewModelCBuilder on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectGameFragment(GameFragment arg0) {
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
    public void injectPlannerFragment(PlannerFragment arg0) {
    }

    @Override
    public void injectAppInfoFragment(AppInfoFragment arg0) {
      injectAppInfoFragmentMembers(arg0);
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
    public void injectItemListFragment(ItemListFragment arg0) {
    }
  }

  /**
   * Activity-retained component between the application and activity levels. It holds one
   * ActivityRetainedLifecycle and creates activity builders that share this component as their
   * parent.
   */
  private static final class ActivityRetainedComponentImpl extends BaseActivityRetainedComponent {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.appComponentImpl = appComponentImpl;

      // Called after appComponentImpl is assigned, since the SwitchingProvider copies it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first lifecycle, so every getActivityRetainedLifecycle call on this
      // component returns the same object, created on first request rather than here.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * A new builder on each call; all ActivityCImpl instances it builds share this retained
     * component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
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
        // Only id 0 exists; the lifecycle comes from Hilt's LifecycleModule factory with no graph
        // dependencies.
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
   * BaseAppComponent.
   */
  private static final class AppComponentImpl extends BaseAppComponent {
    /**
     * The seven modules are kept because the SwitchingProvider cases call their provide methods
     * through appComponentImpl when a binding is first requested.
     */
    private final DatabaseModule databaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final PlannerModule plannerModule;

    private final PreferencesModule preferencesModule;

    private final RepositoryModule repositoryModule;

    private final RepositoryProvider repositoryProvider;

    private final NetworkModule networkModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each provider below is assigned once in initialize as a DoubleCheck around a
     * SwitchingProvider, so its first get() builds the object and later calls return that same
     * object.
     */
    private Provider<Database> provideDatabaseProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PlannerManager> plannerManagerProvider;

    private Provider<WeatherDataSource> weatherDataSourceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<CmsService> apiServiceProvider;

    /**
     * Holds the WeatherRepository singleton (id 3) that WeatherDataSource reads.
     */
    private Provider<WeatherRepository> languageRepositoryProvider;

    private Provider<ContentDataSource> contentDataSourceProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<TripRepository> tripRepositoryProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, PlannerModule plannerModuleParam,
        PreferencesModule preferencesModuleParam, RepositoryProvider repositoryProviderParam,
        NetworkModule networkModuleParam, DatabaseModule databaseModuleParam) {
      this.databaseModule = databaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.plannerModule = plannerModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.repositoryProvider = repositoryProviderParam;
      this.networkModule = networkModuleParam;

      // The module fields are assigned first; the providers made by initialize read them only when
      // get() is called, which cannot happen before this constructor returns.
      initialize(applicationContextModuleParam, repositoryModuleParam, plannerModuleParam, preferencesModuleParam, repositoryProviderParam, networkModuleParam, databaseModuleParam);

    }

    /**
     * Unscoped. Each call asks DatabaseModule for a new ContentDao over the single cached Database.
     */
    private ContentDao provideDatabaseDao() {
      return databaseModule.provideDatabaseDao((Database) provideDatabaseProvider.get());
    }

    /**
     * The ids are not in field order (Database 0, SharedPreferences 2, PlannerManager 1, and so
     * on); each must equal the case that builds the field's type. The order of assignments here
     * does not matter, since no provider is called until initialize returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final PlannerModule plannerModuleParam,
        final PreferencesModule preferencesModuleParam, final RepositoryProvider repositoryProviderParam,
        final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam) {
      // The single Database is read by WeatherRepository, ContentRepository, TripRepository and
      // provideDatabaseDao.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(appComponentImpl, 0));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(appComponentImpl, 2));
      // The first PlannerManager request also creates SharedPreferences through id 2, since
      // PlannerManager is built from it.
      this.plannerManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlannerManager>(appComponentImpl, 1));
      // The first WeatherDataSource request builds WeatherRepository (id 3, which builds the
      // Database via id 0 if needed), then CmsService (id 5, which builds Retrofit via id 6),
      // unless they are already cached.
      this.weatherDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDataSource>(appComponentImpl, 4));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 6));
      // CmsService is shared by both data sources (ids 4 and 8), so whichever is created first
      // also builds Retrofit.
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<CmsService>(appComponentImpl, 5));
      this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(appComponentImpl, 3));
      this.contentDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ContentDataSource>(appComponentImpl, 8));
      this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepository>(appComponentImpl, 7));
      // For example, the first contentDataSourceProvider.get() builds ContentRepository (id 7,
      // which builds the Database via id 0 if needed). It then builds CmsService (id 5, which
      // builds Retrofit via id 6), then ContentDataSource. Later calls return that same instance.
      this.tripRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TripRepository>(appComponentImpl, 9));
    }

    /**
     * Empty body, so BaseApplication.injectIfNeeded sets no fields on the application.
     */
    @Override
    public void inject(GuideApplication arg0) {
    }

    /**
     * Empty set, so no binding asks Hilt to disable its fragment getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call; each retained component it builds reads this component's
     * singletons.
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
        // Database, CmsService and SharedPreferences stay single instances.
        switch (id) {
          case 0: // Database
          // Uses the application Context from the ApplicationContextModule that BaseApplication
          // created over itself.
          return (T) appComponentImpl.databaseModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 1: // PlannerManager
          return (T) appComponentImpl.plannerModule.providePlannerManager((SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());

          case 2: // SharedPreferences
          // SharedPreferences are built from the same application Context as the Database.
          return (T) appComponentImpl.preferencesModule.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 3: // WeatherRepository
          return (T) appComponentImpl.repositoryModule.provideWeatherRepository((Database) appComponentImpl.provideDatabaseProvider.get());

          case 4: // WeatherDataSource
          // WeatherRepository is fetched before CmsService; either may already be cached by its
          // DoubleCheck.
          return (T) appComponentImpl.repositoryProvider.provideWeatherDataSource((WeatherRepository) appComponentImpl.languageRepositoryProvider.get(), (CmsService) appComponentImpl.apiServiceProvider.get());

          case 5: // CmsService
          return (T) appComponentImpl.networkModule.provideCmsService((Retrofit) appComponentImpl.retrofitProvider.get());

          case 6: // Retrofit
          // Needs nothing from the graph and is reached only through case 5, the one reader of
          // retrofitProvider.
          return (T) appComponentImpl.networkModule.provideRetrofit();

          case 7: // ContentRepository
          // ContentRepository reads the same Database instance as WeatherRepository in case 3.
          return (T) appComponentImpl.repositoryModule.provideContentRepository((Database) appComponentImpl.provideDatabaseProvider.get());

          case 8: // ContentDataSource
          // Same order as case 4: the repository first, then the shared CmsService.
          return (T) appComponentImpl.repositoryProvider.provideContentDataSource((ContentRepository) appComponentImpl.contentRepositoryProvider.get(), (CmsService) appComponentImpl.apiServiceProvider.get());

          case 9: // TripRepository
          return (T) appComponentImpl.repositoryModule.provideTripRepository((Database) appComponentImpl.provideDatabaseProvider.get());

          // Any id outside 0 to 9 throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
