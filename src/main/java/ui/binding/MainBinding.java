/*
 * Typed access to the main screen layout, rooted at a LinearLayoutCompat and holding the fragment
 * container, bottom navigation, drawer, player, side bar and top bar. inflate builds
 * LayoutIds.main and can attach it. bind then checks six ids in a fixed order. It either returns a
 * binding with every field non-null or throws a NullPointerException naming the first id it could
 * not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.main.view.PlayerView;
import pl.renbelio.guide.ui.main.view.bottom_navigation.AtBottomNavigationView;
import pl.renbelio.guide.ui.main.view.side_bar.AtSideBarView;
import pl.renbelio.guide.ui.main.view.top_bar.TopBarView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MainBinding implements ViewBinding {

    private final LinearLayoutCompat root;

    public final FragmentContainerView container;

    public final AtBottomNavigationView bottomNavigation;

    public final DrawerLayout drawer;

    public final PlayerView player;

    public final AtSideBarView sideBar;

    public final TopBarView topBar;

    private MainBinding(LinearLayoutCompat root,
                        FragmentContainerView container,
                        AtBottomNavigationView bottomNavigation,
                        DrawerLayout drawer,
                        PlayerView player,
                        AtSideBarView sideBar,
                        TopBarView topBar) {
        this.root = root;
        this.container = container;
        this.bottomNavigation = bottomNavigation;
        this.drawer = drawer;
        this.player = player;
        this.sideBar = sideBar;
        this.topBar = topBar;
    }

    public static MainBinding bind(View view) {
        // Set before each lookup, so when a check fails it still holds the id of the missing view.
        int id;
        id = ViewIds.fragment_container;
        // The order matters only for error reporting: with player and top_bar both missing, the
        // message names player because it is checked first.
        FragmentContainerView container = ViewBindings.<FragmentContainerView>findChildViewById(view, id);
        if (container != null) {
            id = ViewIds.bottom_navigation;
            AtBottomNavigationView bottomNavigation = ViewBindings.<AtBottomNavigationView>findChildViewById(view, id);
            if (bottomNavigation != null) {
                id = ViewIds.drawer;
                DrawerLayout drawer = ViewBindings.<DrawerLayout>findChildViewById(view, id);
                if (drawer != null) {
                    id = ViewIds.player;
                    PlayerView player = ViewBindings.<PlayerView>findChildViewById(view, id);
                    if (player != null) {
                        id = ViewIds.side_bar;
                        AtSideBarView sideBar = ViewBindings.<AtSideBarView>findChildViewById(view, id);
                        if (sideBar != null) {
                            id = ViewIds.top_bar;
                            TopBarView topBar = ViewBindings.<TopBarView>findChildViewById(view, id);
                            if (topBar != null) {
                                // The cast to LinearLayoutCompat throws a ClassCastException if
                                // the layout root has another type.
                                return new MainBinding((LinearLayoutCompat) view, container, bottomNavigation, drawer, player, sideBar, topBar);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false keeps the inflater from attaching while still letting root shape the layout
        // params; a null root with attachToRoot true would fail at addView.
        View view = inflater.inflate(LayoutIds.main, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
