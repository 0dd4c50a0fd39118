/*
 * Binds a layout whose root is a single ImageView. bind casts it and stores it both as the private
 * root and as the public image field, so both always name the same view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class ImageBinding2 implements ViewBinding {
   private final ImageView container;

   public final ImageView image;

   private ImageBinding2(ImageView container, ImageView image) {
      this.container = container;
      this.image = image;
   }

   public static ImageBinding2 bind(View view) {
      // Casting null succeeds, so without this check a null view would yield a binding that holds
      // nulls.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         ImageView imageView = (ImageView)view;
         return new ImageBinding2(imageView, imageView);
      }
   }

   public static ImageBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.image, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ImageView getRoot() {
      return this.container;
   }
}
