/*
 * Binds a toggle bar: a LinearLayoutCompat root with two AppCompat buttons, a switch and two inner
 * LinearLayouts, all of them required. bind casts the root first and then resolves each child in
 * turn. inflate creates the tree and calls bind, so a returned binding always has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ToggleBarBinding implements ViewBinding {
   private final LinearLayoutCompat container;

   public final AppCompatButton firstButton;

   public final LinearLayout extraLayout;

   public final LinearLayout buttonsContainer;

   /**
    * Same object as container, because bind passes the one cast root for both.
    */
   public final LinearLayoutCompat root;

   public final AppCompatButton secondButton;

   public final SwitchCompat toggle;

   private ToggleBarBinding(LinearLayoutCompat container, LinearLayoutCompat root, AppCompatButton firstButton, AppCompatButton secondButton, SwitchCompat toggle, LinearLayout extraLayout, LinearLayout buttonsContainer) {
      this.container = container;
      this.root = root;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.toggle = toggle;
      this.extraLayout = extraLayout;
      this.buttonsContainer = buttonsContainer;
   }

   public static ToggleBarBinding bind(View view) {
      // Casting before any lookup means a root of another type fails with ClassCastException even
      // when all children exist.
      LinearLayoutCompat layout = (LinearLayoutCompat)view;
      int id = ViewIds.toggleBarFirstButton;
      AppCompatButton firstButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
      if (firstButton != null) {
         id = ViewIds.toggleBarSecondButton;
         AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
         if (secondButton != null) {
            id = ViewIds.toggleBarSwitch;
            // SwitchCompat is the AppCompat switch widget, so a plain platform Switch under this
            // id would fail the cast.
            SwitchCompat toggle = (SwitchCompat)ViewBindings.findChildViewById(view, id);
            if (toggle != null) {
               id = ViewIds.toggleBarExtraLayout;
               LinearLayout extraLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (extraLayout != null) {
                  id = ViewIds.toggleBarButtonsContainer;
                  LinearLayout buttonsContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (buttonsContainer != null) {
                     // layout fills both container and root; the remaining arguments follow the
                     // lookup order.
                     return new ToggleBarBinding(layout, layout, firstButton, secondButton, toggle, extraLayout, buttonsContainer);
                  }
               }
            }
         }
      }

      // id holds the failed lookup, so the message names the first missing child in the order
      // first button, second button, switch, inner layout, buttons container.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ToggleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params only; when attachToParent is true the root is added with
      // addView, which needs a non-null parent.
      View view = inflater.inflate(LayoutIds.toggleBar, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayoutCompat getRoot() {
      // Returns the cast root given to bind, the same object as the public root field.
      return this.container;
   }
}
