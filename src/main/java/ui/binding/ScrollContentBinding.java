/*
 * Binds a layout that consists of a FrameLayout root and one ScrollView. inflate creates the tree
 * from LayoutIds.scrollContent and passes its root to bind. bind either returns a binding that
 * holds both views or throws naming the missing scroll view.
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

public final class ScrollContentBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ScrollView scrollView;

   private ScrollContentBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView) {
      this.rootView = rootView;
      this.scrollView = scrollView;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ScrollContentBinding bind(@NonNull View rootView) {
         ScrollView scrollView = ViewBindings.findChildViewById(rootView, ViewIds.scrollView);
         if (scrollView == null) {
            // The exception message carries the resource name of the scroll view id, not its
            // number.
            String missingId = rootView.getResources().getResourceName(ViewIds.scrollView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         return new ScrollContentBinding((FrameLayout) rootView, scrollView);
   }

   @NonNull
   public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the return value the inflated root, which bind casts. The optional attach
      // below needs parent.
      View root = inflater.inflate(LayoutIds.scrollContent, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
