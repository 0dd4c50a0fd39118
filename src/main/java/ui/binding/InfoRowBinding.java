/*
 * Binds an info-row layout made of a LinearLayout root with an icon and three text views: title,
 * subtitle and footer. inflate creates the row and passes it to bind. bind finds the children in
 * order and hands them to the private constructor, or throws naming the first missing id. The icon
 * and title ids, rowIcon and rowPrimaryText, are also looked up by ListItemBinding.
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

public final class InfoRowBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView footerText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   /**
    * The parameter order (icon, footer, subtitle, title) differs from the lookup order in bind.
    * All three texts are TextViews, so a swapped argument would compile and silently bind the
    * wrong view.
    */
   private InfoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
       @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.icon = icon;
      this.footerText = footerText;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static InfoRowBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         ImageView icon = ViewBindings.findChildViewById(rootView, ViewIds.rowIcon);
         if (icon != null) {
            TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.rowPrimaryText);
            if (titleText != null) {
               TextView subtitleText = ViewBindings.findChildViewById(rootView, ViewIds.infoRowSubtitle);
               if (subtitleText != null) {
                  TextView footerText = ViewBindings.findChildViewById(rootView, ViewIds.infoRowFooter);
                  if (footerText != null) {
                     return new InfoRowBinding((LinearLayout) rootView, icon, footerText, subtitleText, titleText);
                  }

                  id = ViewIds.infoRowFooter;
                  break missingId;
               }

               id = ViewIds.infoRowSubtitle;
               break missingId;
            }

            id = ViewIds.rowPrimaryText;
            break missingId;
         }

         id = ViewIds.rowIcon;
      }

      // Resolves the int id to its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Detached inflation returns the row itself, which bind needs. Attaching happens afterwards
      // and requires parent when attachToParent is true.
      View root = inflater.inflate(LayoutIds.infoRow, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
