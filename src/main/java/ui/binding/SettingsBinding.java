/*
 * Gives typed access to the settings layout, whose root is a ConstraintLayout. inflate builds the
 * tree from LayoutIds.settings and delegates to bind. bind finds seven child views in the order of
 * its checks and creates the binding only when all of them are present. If a view is missing, it
 * throws a NullPointerException naming the first missing id. Because the constructor is private
 * and only bind calls it, a binding's fields are never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SettingsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Bound from ViewIds.settingsButton, the same id PlayerOverlayBinding uses for its
    * actionSettings view, so the two bindings resolve the same id name in their own layouts.
    */
   @NonNull
   public final Button button;

   @NonNull
   public final CardView cardLayout;

   @NonNull
   public final LinearLayoutCompat layout;

   @NonNull
   public final AppCompatButton subscriptions;

   @NonNull
   public final AppCompatButton unsubscriptions;

   /**
    * Found by ViewIds.switch2; a view with that id that is not a SwitchCompat makes the assignment
    * in bind throw ClassCastException instead of returning null.
    */
   @NonNull
   public final SwitchCompat switch2;

   @NonNull
   public final SwitchCompat switch3;

   /**
    * Private so that the only instances are those bind returns after all seven lookups succeed;
    * arguments must follow this parameter order.
    */
   private SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
        @NonNull CardView cardLayout, @NonNull LinearLayoutCompat layout,
        @NonNull AppCompatButton subscriptions, @NonNull AppCompatButton unsubscriptions,
        @NonNull SwitchCompat switch2, @NonNull SwitchCompat switch3) {
     this.rootView = rootView;
     this.button = button;
     this.cardLayout = cardLayout;
     this.layout = layout;
     this.subscriptions = subscriptions;
     this.unsubscriptions = unsubscriptions;
     this.switch2 = switch2;
     this.switch3 = switch3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflation uses the parent only for layout parameters; the addView below attaches the root,
     // and a true flag with a null parent throws a NullPointerException there.
     View root = inflater.inflate(LayoutIds.settings, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // Checks run top to bottom, so if only switch3 is missing all six earlier lookups complete
     // first and the message names switch3; with several missing, the earliest in this order is
     // reported.
     missingId: {
       id = ViewIds.settingsButton;
       Button button = ViewBindings.findChildViewById(rootView, id);
       if (button == null) {
         break missingId;
       }

       id = ViewIds.cardLayout;
       CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
       if (cardLayout == null) {
         break missingId;
       }

       id = ViewIds.layout;
       LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
       if (layout == null) {
         break missingId;
       }

       id = ViewIds.subscriptions;
       AppCompatButton subscriptions = ViewBindings.findChildViewById(rootView, id);
       if (subscriptions == null) {
         break missingId;
       }

       id = ViewIds.unsubscriptions;
       AppCompatButton unsubscriptions = ViewBindings.findChildViewById(rootView, id);
       if (unsubscriptions == null) {
         break missingId;
       }

       id = ViewIds.switch2;
       SwitchCompat switch2 = ViewBindings.findChildViewById(rootView, id);
       if (switch2 == null) {
         break missingId;
       }

       id = ViewIds.switch3;
       SwitchCompat switch3 = ViewBindings.findChildViewById(rootView, id);
       if (switch3 == null) {
         break missingId;
       }

       // The cast to ConstraintLayout happens only here and throws ClassCastException if the
       // layout's top view has another type.
       return new SettingsBinding((ConstraintLayout) rootView, button, cardLayout, layout,
           subscriptions, unsubscriptions, switch2, switch3);
     }
     // Reached only by a break; getResourceName gives the id's package:type/entry name for the
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
