/*
 * Binds a layout with a FrameLayout root and one ScrollView, inflated from LayoutIds.scrollPanel.
 * It has the same structure as ScrollContentBinding and looks up the same ViewIds.scrollView.
 * inflate feeds the new root to bind. bind returns the binding or throws when the scroll view is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ScrollPanelBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ScrollView scrollView;

   private ScrollPanelBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView) {
      this.rootView = rootView;
      this.scrollView = scrollView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ScrollPanelBinding bind(@NonNull View rootView) {
         ScrollView scrollView = ViewBindings.findChildViewById(rootView, ViewIds.scrollView);
         if (scrollView == null) {
            // Resolves the id's resource name for the error text.
            String missingId = rootView.getResources().getResourceName(ViewIds.scrollView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         return new ScrollPanelBinding((FrameLayout) rootView, scrollView);
   }

   @NonNull
   public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Detached inflation returns the root itself for bind. Attaching is done afterwards and
      // requires a non-null parent when requested.
      View root = inflater.inflate(LayoutIds.scrollPanel, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
