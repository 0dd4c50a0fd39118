/*
 * Wraps the home layout in typed fields: inflate creates the scroll view and passes it to bind,
 * which looks up the header container and then the grid by id. If either is missing, bind throws
 * and names the first one absent, so no binding exists with a null view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binding for the home layout: header rows above the content grid, in one scroll view.
 */
public final class HomeBinding implements ViewBinding {
   @NonNull
   private final NestedScrollView rootView;

   @NonNull
   public final LinearLayout headerContainer;

   @NonNull
   public final RecyclerView recyclerView;

   private HomeBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout headerContainer,
       @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.headerContainer = headerContainer;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup sets id first, so a break leaves id naming the missing view: if the header is
      // found but the grid is not, id holds ViewIds.recyclerView.
      missingId: {
         id = ViewIds.headerContainer;
         LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
         if (headerContainer == null) {
            break missingId;
         }

         id = ViewIds.recyclerView;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         // The root is cast unchecked; a root other than a NestedScrollView throws
         // ClassCastException.
         return new HomeBinding((NestedScrollView) rootView, headerContainer, recyclerView);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static HomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the returned view is the scroll view itself; attaching, when asked,
      // is done by hand.
      View root = inflater.inflate(LayoutIds.home, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
