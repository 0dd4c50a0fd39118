/*
 * Wraps the FrameLayout inflated from LayoutIds.rootFrame; it has no child views to find, so bind
 * only checks the root for null and casts it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class RootFrameBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   private RootFrameBinding(@NonNull FrameLayout rootView) {
     this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static RootFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent supplies layout parameters only; attaching is left to the addView call below.
     View root = inflater.inflate(LayoutIds.rootFrame, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static RootFrameBinding bind(@NonNull View rootView) {
     // Without this check a null argument would pass the cast and be stored, leaving getRoot
     // returning null; the exception's message is the parameter name.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // Throws ClassCastException if the inflated top view is not a FrameLayout.
     return new RootFrameBinding((FrameLayout) rootView);
  }
}
