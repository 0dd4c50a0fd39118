/*
 * Binds a list-item layout with a LinearLayout root, a title, an icon and three further text
 * views. inflate creates the item and passes it to bind. bind verifies the five children in order,
 * then stores them in final fields through the private constructor. If a child is absent, the
 * checks stop and a NullPointerException reports its resource name. The icon and first text use
 * the shared rowIcon and rowPrimaryText ids that InfoRowBinding also looks up.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ListItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView firstText;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView secondText;

   @NonNull
   public final TextView thirdText;

   @NonNull
   public final TextView titleText;

   /**
    * The parameter order matches the lookup order in bind. Four of the parameters are TextViews,
    * so any reordering must be mirrored in the call or the views are bound to the wrong fields
    * without a compile error.
    */
   private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
       @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText,
       @NonNull TextView thirdText) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.icon = icon;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ListItemBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.listItemTitle);
         if (titleText != null) {
            ImageView icon = ViewBindings.findChildViewById(rootView, ViewIds.rowIcon);
            if (icon != null) {
               // firstText is found under rowPrimaryText, the same id InfoRowBinding uses for its
               // title.
               TextView firstText = ViewBindings.findChildViewById(rootView, ViewIds.rowPrimaryText);
               if (firstText != null) {
                  TextView secondText = ViewBindings.findChildViewById(rootView, ViewIds.listItemSecondText);
                  if (secondText != null) {
                     TextView thirdText = ViewBindings.findChildViewById(rootView, ViewIds.listItemThirdText);
                     if (thirdText != null) {
                        return new ListItemBinding((LinearLayout) rootView, titleText, icon, firstText, secondText, thirdText);
                     }

                     id = ViewIds.listItemThirdText;
                     break missingId;
                  }

                  id = ViewIds.listItemSecondText;
                  break missingId;
               }

               id = ViewIds.rowPrimaryText;
               break missingId;
            }

            id = ViewIds.rowIcon;
            break missingId;
         }

         id = ViewIds.listItemTitle;
      }

      // Gives the id's resource name so the failure points at the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false makes inflate return the item's root instead of parent. A later addView then
      // attaches it if asked, and that call needs a non-null parent.
      View root = inflater.inflate(LayoutIds.listItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
