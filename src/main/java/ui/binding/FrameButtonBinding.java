/*
 * Binds a FrameLayout root that contains one required button. inflate creates the tree and calls
 * bind, which looks up the button and either returns both views or throws naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FrameButtonBinding implements ViewBinding {
   private final FrameLayout container;

   public final Button actionButton;

   private FrameButtonBinding(FrameLayout container, Button actionButton) {
      this.container = container;
      this.actionButton = actionButton;
   }

   public static FrameButtonBinding bind(View view) {
      int id = ViewIds.frameActionButton;
      Button actionButton = (Button)ViewBindings.findChildViewById(view, id);
      // A null result means no view under the root carries this id; the message includes its
      // resource name so the failing layout can be identified.
      if (actionButton == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // The root is cast only after the button is found, so a root that is not a FrameLayout
         // but has the button fails here with ClassCastException.
         return new FrameButtonBinding((FrameLayout)view, actionButton);
      }
   }

   public static FrameButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.frameButton, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.container;
   }
}
