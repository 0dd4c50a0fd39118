/*
 * Gathers the views of the navigationView layout under a ConstraintLayout root: the Mapbox map,
 * maneuver, trip progress and camera or sound control views, plus a progress bar, an image and a
 * card. inflate creates the tree detached from parent, attaches it on request and hands the root
 * to bind. bind searches for the nine children in a fixed order and builds the binding only when
 * every one exists. The first absent view ends the search with a NullPointerException naming its
 * id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRecenterButton;
import com.mapbox.navigation.ui.maps.camera.view.MapboxRouteOverviewButton;
import com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView;
import com.mapbox.navigation.ui.voice.view.MapboxSoundButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NavigationViewBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final MapboxManeuverView maneuverView;
    public final MapView mapView;
    public final ProgressBar progressBar;
    public final MapboxRecenterButton recenterButton;
    public final MapboxRouteOverviewButton routeOverviewButton;
    public final MapboxSoundButton soundButton;
    public final ImageView imageView;
    public final CardView cardView;
    public final MapboxTripProgressView tripProgressView;

    private NavigationViewBinding(
        ConstraintLayout root,
        MapboxManeuverView maneuverView,
        MapView mapView,
        ProgressBar progressBar,
        MapboxRecenterButton recenterButton,
        MapboxRouteOverviewButton routeOverviewButton,
        MapboxSoundButton soundButton,
        ImageView imageView,
        CardView cardView,
        MapboxTripProgressView tripProgressView
    ) {
        this.root = root;
        this.maneuverView = maneuverView;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.recenterButton = recenterButton;
        this.routeOverviewButton = routeOverviewButton;
        this.soundButton = soundButton;
        this.imageView = imageView;
        this.cardView = cardView;
        this.tripProgressView = tripProgressView;
    }

    @NonNull
    public static NavigationViewBinding bind(@NonNull View view) {
        // id is updated before every lookup; e.g. if the maneuver view, map view and progress bar
        // are found but the recenter button is not, nothing after it is searched and the message
        // names ViewIds.recenterButton.
        int id;
        id = ViewIds.maneuverView;
        // findChildViewById returns the view typed as the declared class; if the view with this id
        // has another class, the assignment throws ClassCastException rather than the missing-view
        // message.
        MapboxManeuverView maneuverView = ViewBindings.findChildViewById(view, id);
        if (maneuverView != null) {
            id = ViewIds.mapView;
            MapView mapView = ViewBindings.findChildViewById(view, id);
            if (mapView != null) {
                id = ViewIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ViewIds.recenterButton;
                    MapboxRecenterButton recenterButton = ViewBindings.findChildViewById(view, id);
                    if (recenterButton != null) {
                        id = ViewIds.routeOverviewButton;
                        MapboxRouteOverviewButton routeOverviewButton = ViewBindings.findChildViewById(view, id);
                        if (routeOverviewButton != null) {
                            id = ViewIds.soundButton;
                            MapboxSoundButton soundButton = ViewBindings.findChildViewById(view, id);
                            if (soundButton != null) {
                                // The image and card use navigation-specific ids, while the
                                // progress bar reuses ViewIds.progressBar, the id
                                // ButtonProgressBinding also looks up; lookups stay within this
                                // view, so the two layouts do not clash.
                                id = ViewIds.navigationImageView;
                                ImageView imageView = ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = ViewIds.navigationCardView;
                                    CardView cardView = ViewBindings.findChildViewById(view, id);
                                    if (cardView != null) {
                                        id = ViewIds.tripProgressView;
                                        MapboxTripProgressView tripProgressView = ViewBindings.findChildViewById(view, id);
                                        if (tripProgressView != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root cast to ConstraintLayout is the last check and
                                            // fails with ClassCastException if the layout's top
                                            // element is another type.
                                            return new NavigationViewBinding(
                                                (ConstraintLayout) view,
                                                maneuverView,
                                                mapView,
                                                progressBar,
                                                recenterButton,
                                                routeOverviewButton,
                                                soundButton,
                                                imageView,
                                                cardView,
                                                tripProgressView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root rather than parent, which bind
        // needs; parent still supplies layout params, and addView below attaches the root when
        // asked, which requires a non-null parent.
        View root = inflater.inflate(LayoutIds.navigationView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
