package app.resources2;

import appinfo.AppInfoFragment_GeneratedInjector;

import block.BlockFragment_GeneratedInjector;

import card.CardFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import embeddedhtml.EmbeddedHtmlFragment_GeneratedInjector;

import events.EventsFragment_GeneratedInjector;

import game.GameFragment_GeneratedInjector;

import gameinfo.GameInfoFragment_GeneratedInjector;

import gamelaunch.GameLaunchFragment_GeneratedInjector;

import gamelist.GameListFragment_GeneratedInjector;

import gamemap.GameMapFragment_GeneratedInjector;

import gamestamps.GameStampsFragment_GeneratedInjector;

import googlemap.GoogleMapFragment_GeneratedInjector;

import home.HomeFragment_GeneratedInjector;

import itemlist.ItemListFragment_GeneratedInjector;

import languageselection.LanguageSelectionFragment_GeneratedInjector;

import launchscreen.LaunchScreenFragment_GeneratedInjector;

import localization.LocalizationPermissionsFragment_GeneratedInjector;

import main.MainFragment_GeneratedInjector;

import onboardinglaunch.OnboardingLaunchFragment_GeneratedInjector;

import page.PageFragment_GeneratedInjector;

import panel.PanelFragment_GeneratedInjector;

import planner.PlannerFragment_GeneratedInjector;

import popup.PopupFragment_GeneratedInjector;

import qrcode.QrCodeNfcReaderFragment_GeneratedInjector;

import section.SectionFragment_GeneratedInjector;

import sheet.SheetFragment_GeneratedInjector;

import tab.TabFragment_GeneratedInjector;

import triptype.TripTypeSelectionFragment_GeneratedInjector;

import virtualwalk.VirtualWalkFragment_GeneratedInjector;

import weather.WeatherScreenFragment_GeneratedInjector;

/**
 * Fragment-level component contract. Each GeneratedInjector interface adds one inject method for
 * one fragment, and FragmentCImpl must implement every one, even as an empty body. A new
 * injectable fragment needs its injector interface added here and a matching override there.
 * FragmentEntryPoint is how fragments reach the view model factory, which FragmentCImpl takes from
 * its activity.
 */
public abstract class BaseAppComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, GameFragment_GeneratedInjector, GameInfoFragment_GeneratedInjector,
        GameLaunchFragment_GeneratedInjector, GameListFragment_GeneratedInjector, GameMapFragment_GeneratedInjector,
        GameStampsFragment_GeneratedInjector, MainFragment_GeneratedInjector, PanelFragment_GeneratedInjector,
        SheetFragment_GeneratedInjector, PopupFragment_GeneratedInjector, SectionFragment_GeneratedInjector,
        TabFragment_GeneratedInjector, PageFragment_GeneratedInjector, CardFragment_GeneratedInjector,
        BlockFragment_GeneratedInjector, AppInfoFragment_GeneratedInjector, EmbeddedHtmlFragment_GeneratedInjector,
        EventsFragment_GeneratedInjector, GoogleMapFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
        ItemListFragment_GeneratedInjector, LaunchScreenFragment_GeneratedInjector, PlannerFragment_GeneratedInjector,
        QrCodeNfcReaderFragment_GeneratedInjector, VirtualWalkFragment_GeneratedInjector,
        WeatherScreenFragment_GeneratedInjector, LanguageSelectionFragment_GeneratedInjector,
        OnboardingLaunchFragment_GeneratedInjector, LocalizationPermissionsFragment_GeneratedInjector,
        TripTypeSelectionFragment_GeneratedInjector { }
