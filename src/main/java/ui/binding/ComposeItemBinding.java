/*
 * Holds typed references to a compose-item layout: a button, a ComposeView, an icon and a title,
 * plus the root itself exposed again as frame. inflate creates the tree and hands its root to
 * bind. bind checks each child in order and either constructs the binding or throws for the first
 * id it cannot find. All fields are final and are set once, in the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ComposeItemBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final Button button;

   @NonNull
   public final ComposeView composeView;

   /**
    * Refers to the same object as the root view, because bind passes rootView for both arguments.
    */
   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView title;

   private ComposeItemBinding(@NonNull FrameLayout rootView, @NonNull Button button,
       @NonNull FrameLayout frame, @NonNull ComposeView composeView, @NonNull ImageView icon,
       @NonNull TextView title) {
      this.rootView = rootView;
      this.button = button;
      this.frame = frame;
      this.composeView = composeView;
      this.icon = icon;
      this.title = title;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ComposeItemBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         Button button = ViewBindings.findChildViewById(rootView, ViewIds.composeButton);
         if (button != null) {
            // Assigning id before each lookup means a null result can break out with the right id
            // already set. The later reassignments repeat the same value.
            id = ViewIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
               id = ViewIds.composeIcon;
               ImageView icon = ViewBindings.findChildViewById(rootView, id);
               if (icon != null) {
                  // If the title lookup returns null, this value is the one reported.
                  id = ViewIds.composeTitle;
                  TextView title = ViewBindings.findChildViewById(rootView, id);
                  if (title != null) {
                     return new ComposeItemBinding((FrameLayout) rootView, button, (FrameLayout) rootView, composeView, icon, title);
                  }
                  break missingId;
               }

               id = ViewIds.composeIcon;
               break missingId;
            }

            id = ViewIds.composeView;
            break missingId;
         }

         id = ViewIds.composeButton;
      }

      // Reports the resource name of the first missing view, not its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ComposeItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached so that bind receives the layout's root and not parent. The view is
      // attached below only on request, which needs a non-null parent.
      View root = inflater.inflate(LayoutIds.composeItem, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
