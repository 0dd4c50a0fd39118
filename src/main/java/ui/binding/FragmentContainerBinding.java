/*
 * Binds a layout whose root is itself a FragmentContainerView and has no children to look up. bind
 * casts the given view and stores it twice, so getRoot and fragmentContainer return the same
 * object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class FragmentContainerBinding implements ViewBinding {
   private final FragmentContainerView container;

   public final FragmentContainerView fragmentContainer;

   private FragmentContainerBinding(FragmentContainerView container, FragmentContainerView fragmentContainer) {
      this.container = container;
      this.fragmentContainer = fragmentContainer;
   }

   public static FragmentContainerBinding bind(View view) {
      // With no child lookups, nothing else would dereference a null view, and casting null
      // succeeds, so this explicit check is what rejects it.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         FragmentContainerView containerView = (FragmentContainerView)view;
         return new FragmentContainerBinding(containerView, containerView);
      }
   }

   /**
    * Passes a null parent and no attaching, for callers that place the root themselves.
    */
   public static FragmentContainerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.fragmentContainer, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FragmentContainerView getRoot() {
      return this.container;
   }
}
