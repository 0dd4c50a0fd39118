/*
 * Binds a LinearLayout root holding six required buttons. bind resolves them from first to sixth,
 * stops and throws at the first one absent, and stores the root twice: as the private container
 * returned by getRoot and as the public root field. inflate builds the tree and hands it to bind.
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

public final class SixButtonBinding implements ViewBinding {
   private final LinearLayout container;

   public final Button firstButton;

   public final Button fifthButton;

   public final Button fourthButton;

   public final Button secondButton;

   public final Button sixthButton;

   public final LinearLayout root;

   public final Button thirdButton;

   /**
    * The root appears twice in the parameter list, before and after the first button, and bind
    * passes the same layout for both.
    */
   private SixButtonBinding(LinearLayout container, Button firstButton, LinearLayout root, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton) {
      this.container = container;
      this.firstButton = firstButton;
      this.root = root;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.sixthButton = sixthButton;
   }

   public static SixButtonBinding bind(View view) {
      int id = ViewIds.sixButtonFirstButton;
      Button firstButton = (Button)ViewBindings.findChildViewById(view, id);
      if (firstButton != null) {
         // The cast sits after the first lookup, so a root of the wrong type with no first button
         // reports the missing button, while one that has the button fails here with
         // ClassCastException.
         LinearLayout layout = (LinearLayout)view;
         id = ViewIds.sixButtonSecondButton;
         Button secondButton = (Button)ViewBindings.findChildViewById(view, id);
         if (secondButton != null) {
            id = ViewIds.sixButtonThirdButton;
            Button thirdButton = (Button)ViewBindings.findChildViewById(view, id);
            if (thirdButton != null) {
               id = ViewIds.sixButtonFourthButton;
               Button fourthButton = (Button)ViewBindings.findChildViewById(view, id);
               if (fourthButton != null) {
                  id = ViewIds.sixButtonFifthButton;
                  Button fifthButton = (Button)ViewBindings.findChildViewById(view, id);
                  if (fifthButton != null) {
                     id = ViewIds.sixButtonSixthButton;
                     Button sixthButton = (Button)ViewBindings.findChildViewById(view, id);
                     if (sixthButton != null) {
                        // Reached only when all six lookups have returned non-null views.
                        return new SixButtonBinding(layout, firstButton, layout, secondButton, thirdButton, fourthButton, fifthButton, sixthButton);
                     }
                  }
               }
            }
         }
      }

      // id is whichever button lookup failed; for example, it is sixButtonFourthButton if the
      // first three buttons were found and the fourth was not.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static SixButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.sixButton, parent, false);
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
