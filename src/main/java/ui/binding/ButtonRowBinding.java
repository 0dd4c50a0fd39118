/*
 * Wraps a row layout whose root is a LinearLayout holding three required buttons. inflate builds
 * the view tree detached, optionally adds it to the parent, and then hands it to bind. bind
 * resolves each button by id in turn, and either returns a binding holding all three or throws
 * naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ButtonRowBinding implements ViewBinding {
   private final LinearLayout container;

   public final Button firstButton;

   public final Button secondButton;

   public final Button thirdButton;

   public final LinearLayout root;

   private ButtonRowBinding(LinearLayout container, LinearLayout root, Button firstButton, Button secondButton, Button thirdButton) {
      this.container = container;
      this.root = root;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
   }

   public static ButtonRowBinding bind(View view) {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all three buttons exist.
      LinearLayout layout = (LinearLayout)view;
      int id = ViewIds.buttonRowFirstButton;
      Button firstButton = (Button)ViewBindings.findChildViewById(view, id);
      if (firstButton != null) {
         id = ViewIds.buttonRowSecondButton;
         Button secondButton = (Button)ViewBindings.findChildViewById(view, id);
         if (secondButton != null) {
            id = ViewIds.buttonRowThirdButton;
            Button thirdButton = (Button)ViewBindings.findChildViewById(view, id);
            if (thirdButton != null) {
               // The same layout object fills both container and root, so getRoot and the public
               // root field refer to one view.
               return new ButtonRowBinding(layout, layout, firstButton, secondButton, thirdButton);
            }
         }
      }

      // id still holds the lookup that returned null; for example, if only the second button is
      // missing, the message carries buttonRowSecondButton's resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.buttonRow, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.container;
   }
}
