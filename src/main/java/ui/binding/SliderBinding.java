/*
 * Binds a slider layout whose root is a LinearLayoutCompat containing a BeforeAfterSlider. inflate
 * creates the tree and passes its root to bind. bind checks for the slider, then builds the
 * binding with the root stored both as the private root and as the public content field. A missing
 * slider ends in a NullPointerException naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.developer__.BeforeAfterSlider;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SliderBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   /**
    * The same object as the root; bind sets both from one cast of rootView.
    */
   @NonNull
   public final LinearLayoutCompat content;

   @NonNull
   public final BeforeAfterSlider slider;

   private SliderBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat content,
       @NonNull BeforeAfterSlider slider) {
      this.rootView = rootView;
      this.content = content;
      this.slider = slider;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   @NonNull
   public static SliderBinding bind(@NonNull View rootView) {
         BeforeAfterSlider slider = ViewBindings.findChildViewById(rootView, ViewIds.beforeAfterSlider);
         if (slider == null) {
            // Names the missing slider id in the exception message.
            String missingId = rootView.getResources().getResourceName(ViewIds.beforeAfterSlider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }

         LinearLayoutCompat content = (LinearLayoutCompat) rootView;
         return new SliderBinding((LinearLayoutCompat) rootView, content, slider);
   }

   @NonNull
   public static SliderBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the returned view the LinearLayoutCompat root that bind casts. Attaching
      // afterwards needs parent to be non-null.
      View root = inflater.inflate(LayoutIds.slider, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
