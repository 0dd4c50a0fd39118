/*
 * Wraps the map screen layout in typed fields: inflate creates the layout and passes its root to
 * bind, which resolves six views by id in a fixed order. The locate buttons are found as a plain
 * view and passed to DualButtonBinding.bind to get their own binding. The first missing view ends
 * the search with a NullPointerException that names it, and no binding is built.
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
import pl.renbelio.guide.ui.main.view.MapPopUpView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binding for the map screen: the map, its fade-in overlay with the filter buttons, the locate
 * buttons (a DualButtonBinding include) and the item sheet.
 */
public final class MapFragmentBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final MapView mapView;

   @NonNull
   public final FrameLayout mapFadeView;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final LinearLayout overlayContainer;

   @NonNull
   public final DualButtonBinding locateButtons;

   @NonNull
   public final MapPopUpView itemSheet;

   private MapFragmentBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
         @NonNull FrameLayout mapFadeView, @NonNull LinearLayout contentLayout,
         @NonNull LinearLayout overlayContainer, @NonNull DualButtonBinding locateButtons,
         @NonNull MapPopUpView itemSheet) {
      this.rootView = rootView;
      this.mapView = mapView;
      this.mapFadeView = mapFadeView;
      this.contentLayout = contentLayout;
      this.overlayContainer = overlayContainer;
      this.locateButtons = locateButtons;
      this.itemSheet = itemSheet;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MapFragmentBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before every lookup, so a break leaves it on the failing view: with the
      // map and fade view found but no content layout, the message names ViewIds.contentLayout.
      missingId: {
         id = ViewIds.mapView;
         MapView mapView = ViewBindings.findChildViewById(rootView, id);
         if (mapView == null) {
            break missingId;
         }

         id = ViewIds.mapFadeView;
         FrameLayout mapFadeView = ViewBindings.findChildViewById(rootView, id);
         if (mapFadeView == null) {
            break missingId;
         }

         id = ViewIds.contentLayout;
         LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = ViewIds.overlayContainer;
         LinearLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
         if (overlayContainer == null) {
            break missingId;
         }

         id = ViewIds.locateButtons;
         View locateButtonsView = ViewBindings.findChildViewById(rootView, id);
         if (locateButtonsView == null) {
            break missingId;
         }
         // Anything thrown by DualButtonBinding.bind propagates from here, before itemSheet is
         // looked up.
         DualButtonBinding locateButtons = DualButtonBinding.bind(locateButtonsView);

         id = ViewIds.itemSheet;
         MapPopUpView itemSheet = ViewBindings.findChildViewById(rootView, id);
         if (itemSheet == null) {
            break missingId;
         }

         // The root is cast unchecked; a root that is not a FrameLayout throws ClassCastException.
         return new MapFragmentBinding((FrameLayout) rootView, mapView, mapFadeView, contentLayout,
               overlayContainer, locateButtons, itemSheet);
      }

      // This line is reached only by a break, so id here always names a view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated unattached so that inflate returns it instead of parent;
      // attachToParent then adds it by hand.
      View root = inflater.inflate(LayoutIds.mapFragment, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
