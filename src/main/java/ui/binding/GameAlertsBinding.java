/*
 * Binds the game-alerts layout, which holds two app-specific alert views and a RecyclerView.
 * inflate creates the tree and passes its root to bind. bind requires all three children, checked
 * in order: location alert, permission alert, recycler view. It builds the binding or throws
 * NullPointerException with the resource name of the first one absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.game.fragments.game_views.GameLocationAlert;
import pl.renbelio.guide.ui.game.fragments.game_views.GamePermissionAlert;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class GameAlertsBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   /**
    * A custom view type, found by id and cast by findChildViewById's generic return, so the layout
    * must declare this exact class (or a subclass) under that id.
    */
   @NonNull
   public final GameLocationAlert locationAlert;

   @NonNull
   public final GamePermissionAlert permissionAlert;

   @NonNull
   public final RecyclerView recyclerView;

   private GameAlertsBinding(@NonNull FrameLayout rootView, @NonNull GameLocationAlert locationAlert,
       @NonNull GamePermissionAlert permissionAlert, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.locationAlert = locationAlert;
      this.permissionAlert = permissionAlert;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static GameAlertsBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         GameLocationAlert locationAlert = ViewBindings.findChildViewById(rootView, ViewIds.locationAlert);
         if (locationAlert != null) {
            GamePermissionAlert permissionAlert = ViewBindings.findChildViewById(rootView, ViewIds.permissionAlert);
            if (permissionAlert != null) {
               RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewIds.recyclerView);
               if (recyclerView != null) {
                  return new GameAlertsBinding((FrameLayout) rootView, locationAlert, permissionAlert, recyclerView);
               }

               id = ViewIds.recyclerView;
               break missingId;
            }

            id = ViewIds.permissionAlert;
            break missingId;
         }

         id = ViewIds.locationAlert;
      }

      // The name comes from the resources attached to rootView, so the id must exist in those
      // resources for the lookup to succeed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static GameAlertsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false keeps root pointing at the layout's own top view, which bind
      // expects. The optional attach follows and needs a non-null parent.
      View root = inflater.inflate(LayoutIds.gameAlerts, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
