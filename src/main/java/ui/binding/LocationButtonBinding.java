/*
 * Wraps the location button layout: bind finds the single ImageButton by id and builds the
 * binding, and inflate creates the layout first. When this layout is bound as an include, a
 * failure here propagates out of the enclosing binding's bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binding for the map's location button; GameMapBinding binds it from its include.
 */
public final class LocationButtonBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageButton locationButton;

   private LocationButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageButton locationButton) {
      this.rootView = rootView;
      this.locationButton = locationButton;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LocationButtonBinding bind(@NonNull View rootView) {
      // With only one view to find, a plain if takes the place of a labeled block: the binding is
      // returned when the button is found, and otherwise the code falls through to an exception
      // naming ViewIds.locationButton.
      int id = ViewIds.locationButton;
      ImageButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton != null) {
         return new LocationButtonBinding((FrameLayout) rootView, locationButton);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LocationButtonBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached returns the root FrameLayout that bind casts; attaching to parent
      // happens afterwards, when requested.
      View root = inflater.inflate(LayoutIds.locationButton, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
