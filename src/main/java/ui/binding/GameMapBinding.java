/*
 * Wraps the game map layout in typed fields: inflate builds the layout and passes its root to
 * bind, which finds each required view by id and returns one object holding them all. Lookups run
 * in a fixed order and stop at the first missing view, so one failure reports one id. The location
 * container is found as a plain view and handed to LocationButtonBinding.bind for its own binding.
 * Every field is final and set once in the private constructor, so a binding either has all its
 * views or is never built.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import pl.renbelio.guide.ui.game.fragments.game_map.ViewGameMapPopUpView;
import pl.renbelio.guide.ui.game.fragments.game_views.GameLocationAlert;
import pl.renbelio.guide.ui.game.fragments.game_views.GamePermissionAlert;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binding for the game map layout: the map, its overlay with the location button and the
 * pop-up, and the location and permission alerts. The location button comes from an include.
 */
public final class GameMapBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final MapView mapView;

   @NonNull
   public final FrameLayout mapOverlay;

   @NonNull
   public final LinearLayout contentContainer;

   @NonNull
   public final LocationButtonBinding locationContainer;

   @NonNull
   public final ViewGameMapPopUpView popUp;

   @NonNull
   public final GameLocationAlert atGameLocationAlert;

   @NonNull
   public final GamePermissionAlert atGamePermissionAlert;

   private GameMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
         @NonNull FrameLayout mapOverlay, @NonNull LinearLayout contentContainer,
         @NonNull LocationButtonBinding locationContainer, @NonNull ViewGameMapPopUpView popUp,
         @NonNull GameLocationAlert atGameLocationAlert,
         @NonNull GamePermissionAlert atGamePermissionAlert) {
      this.rootView = rootView;
      this.mapView = mapView;
      this.mapOverlay = mapOverlay;
      this.contentContainer = contentContainer;
      this.locationContainer = locationContainer;
      this.popUp = popUp;
      this.atGameLocationAlert = atGameLocationAlert;
      this.atGamePermissionAlert = atGamePermissionAlert;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static GameMapBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so when a lookup returns null the break leaves id naming
      // that view; for example, a missing overlay leaves id at ViewIds.mapOverlay.
      missingId: {
         id = ViewIds.mapView;
         MapView mapView = ViewBindings.findChildViewById(rootView, id);
         if (mapView == null) {
            break missingId;
         }

         id = ViewIds.mapOverlay;
         FrameLayout mapOverlay = ViewBindings.findChildViewById(rootView, id);
         if (mapOverlay == null) {
            break missingId;
         }

         id = ViewIds.contentContainer;
         LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
         if (contentContainer == null) {
            break missingId;
         }

         id = ViewIds.locationContainer;
         View locationContainerView = ViewBindings.findChildViewById(rootView, id);
         if (locationContainerView == null) {
            break missingId;
         }
         // If the button inside the include is missing, this nested bind throws with that button's
         // id and never reaches the label's exit.
         LocationButtonBinding locationContainer = LocationButtonBinding.bind(locationContainerView);

         id = ViewIds.popUp;
         ViewGameMapPopUpView popUp = ViewBindings.findChildViewById(rootView, id);
         if (popUp == null) {
            break missingId;
         }

         id = ViewIds.atGameLocationAlert;
         GameLocationAlert atGameLocationAlert = ViewBindings.findChildViewById(rootView, id);
         if (atGameLocationAlert == null) {
            break missingId;
         }

         id = ViewIds.atGamePermissionAlert;
         GamePermissionAlert atGamePermissionAlert = ViewBindings.findChildViewById(rootView, id);
         if (atGamePermissionAlert == null) {
            break missingId;
         }

         // The root is cast unchecked; a root that is not a FrameLayout throws ClassCastException
         // here.
         return new GameMapBinding((FrameLayout) rootView, mapView, mapOverlay, contentContainer,
               locationContainer, popUp, atGameLocationAlert, atGamePermissionAlert);
      }

      // Reached only through a break; the local String can share the label's name because Java
      // keeps labels and variables in separate namespaces.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static GameMapBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached makes inflate return the layout root, not parent, which bind needs;
      // with attachToParent the root is added afterwards.
      View root = inflater.inflate(LayoutIds.gameMap, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
