/*
 * Binds a layout that consists only of a FrameLayout root with no referenced children; inflate
 * creates the view and bind casts and wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class FrameBinding2 implements ViewBinding {
   private final FrameLayout container;

   private FrameBinding2(FrameLayout container) {
      this.container = container;
   }

   public static FrameBinding2 bind(View view) {
      // Casting null would succeed, so this check is the only thing that stops a binding from
      // holding a null root.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         return new FrameBinding2((FrameLayout)view);
      }
   }

   public static FrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.frame, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.container;
   }
}
