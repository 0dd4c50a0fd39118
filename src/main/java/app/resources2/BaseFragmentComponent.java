/*
 * Abstract fragment component that FragmentCBuilder.build returns and FragmentCImpl implements. A
 * fragment is injected in one of three ways: through its typed method, through the type dispatch
 * in inject(Fragment), or, for the quiz and onboarding launch fragments, through the inject
 * overloads inherited from Injector and LaunchInjector.
 */
package app.resources2;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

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
import pl.renbelio.guide.ui.onboarding.fragments.localization_permissions_fragment.LocalizationPermissionsFragment;
import pl.renbelio.guide.ui.onboarding.fragments.trip_type_selection_fragment.TripTypeSelectionFragment;

import quiz.Injector;

import ui.fragment.LaunchInjector;

/**
 * Fragment-level component contract. Each inject method injects one fragment, and FragmentCImpl
 * must implement every one, even as an empty body. A new injectable fragment needs its inject
 * method added here and a matching override there. LaunchInjector and Injector are the injector
 * interfaces the onboarding LaunchFragment and QuizFragment bases cast to; inject(Fragment) is the
 * entry of the app's own fragment bases. FragmentEntryPoint is how fragments reach the view model
 * factory, which FragmentCImpl takes from its activity.
 */
public abstract class BaseFragmentComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, LaunchInjector, Injector {
    /**
     * In FragmentCImpl this tests the fragment against nine types and calls only the first match;
     * a fragment whose typed method is empty gains nothing by coming through here.
     */
    public abstract void inject(Fragment fragment);

    /**
     * FragmentCImpl leaves this method, injectGameInfoFragment, injectGameLaunchFragment,
     * injectGameListFragment and injectGameStampsFragment empty; of the game fragments, only
     * GameMapFragment gets a presenter, a new GameMapController.
     */
    public abstract void injectGameFragment(GameFragment fragment);

    public abstract void injectGameInfoFragment(GameInfoFragment fragment);

    public abstract void injectGameLaunchFragment(GameLaunchFragment fragment);

    public abstract void injectGameListFragment(GameListFragment fragment);

    public abstract void injectGameMapFragment(GameMapFragment fragment);

    public abstract void injectGameStampsFragment(GameStampsFragment fragment);

    /**
     * In FragmentCImpl, this method and the ones for ItemList, Planner, QrCodeNfcReader,
     * VirtualWalk, WeatherScreen, LanguageSelection and the main-screens LaunchFragment have empty
     * bodies.
     */
    public abstract void injectMainFragment(MainFragment fragment);

    /**
     * AppInfo, EmbeddedHtml, Events, GoogleMap, Home, LocalizationPermissions and
     * TripTypeSelection fragments each get a new presenter from FragmentCImpl; these,
     * GameMapFragment and OptionsDialogFragment are the types inject(Fragment) dispatches on.
     */
    public abstract void injectAppInfoFragment(AppInfoFragment fragment);

    public abstract void injectEmbeddedHtmlFragment(EmbeddedHtmlFragment fragment);

    public abstract void injectEventsFragment(EventsFragment fragment);

    public abstract void injectGoogleMapFragment(GoogleMapFragment fragment);

    public abstract void injectHomeFragment(HomeFragment fragment);

    public abstract void injectItemListFragment(ItemListFragment fragment);

    /**
     * Fully qualified because a different LaunchFragment, the onboarding one, is injected through
     * the inject overload from LaunchInjector instead.
     */
    public abstract void injectLaunchScreenFragment(pl.renbelio.guide.ui.main.screens.launch.LaunchFragment fragment);

    public abstract void injectPlannerFragment(PlannerFragment fragment);

    public abstract void injectQrCodeNfcReaderFragment(QrCodeNfcReaderFragment fragment);

    public abstract void injectVirtualWalkFragment(VirtualWalkFragment fragment);

    public abstract void injectWeatherScreenFragment(WeatherScreenFragment fragment);

    public abstract void injectLanguageSelectionFragment(LanguageSelectionFragment fragment);

    public abstract void injectLocalizationPermissionsFragment(LocalizationPermissionsFragment fragment);

    public abstract void injectTripTypeSelectionFragment(TripTypeSelectionFragment fragment);
}
