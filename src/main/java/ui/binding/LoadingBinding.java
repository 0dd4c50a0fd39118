/*
 * Holds typed references to the views of the loading layout so callers can reach them without
 * doing their own lookups. inflate builds the view tree from LayoutIds.loading, attaches it to the
 * parent only if asked, and hands the root to bind. bind finds the four required child views by id
 * in a fixed order. It then either returns a binding or throws, naming the first id it could not
 * find. Instances come only from bind, so each public field of an existing binding is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class LoadingBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final Button button2;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final FrameLayout loadingContainer;

   @NonNull
   public final ProgressBar progressBar;

   /**
    * Private, so the only way to get an instance is through bind, after every view has been found.
    */
   private LoadingBinding(@NonNull FrameLayout rootView, @NonNull Button button2,
        @NonNull ImageView imageView2, @NonNull FrameLayout loadingContainer,
        @NonNull ProgressBar progressBar) {
     this.rootView = rootView;
     this.button2 = button2;
     this.imageView2 = imageView2;
     this.loadingContainer = loadingContainer;
     this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing parent lets the inflater build layout parameters for the root, while false keeps it
     // from being added here; the add happens just below when requested, and attachToParent true
     // with a null parent fails at addView with a NullPointerException.
     View root = inflater.inflate(LayoutIds.loading, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // If button2 and imageView2 are both absent, the first check breaks with id still set to
     // ViewIds.button2, so only that name reaches the message.
     missingId: {
       id = ViewIds.button2;
       Button button2 = ViewBindings.findChildViewById(rootView, id);
       if (button2 == null) {
         break missingId;
       }

       id = ViewIds.imageView2;
       ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
       if (imageView2 == null) {
         break missingId;
       }

       id = ViewIds.loadingContainer;
       FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
       if (loadingContainer == null) {
         break missingId;
       }

       id = ViewIds.progressBar;
       ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
       if (progressBar == null) {
         break missingId;
       }

       // Casting the root to FrameLayout throws ClassCastException if the layout's top view is of
       // another type, even after all four lookups succeeded.
       return new LoadingBinding((FrameLayout) rootView, button2, imageView2, loadingContainer,
           progressBar);
     }
     // getResourceName turns the int id into its package:type/entry form so the message is
     // readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
