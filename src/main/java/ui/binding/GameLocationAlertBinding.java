/*
 * Gives typed access to the location alert layout, whose root is a single TextView; inflate
 * creates the layout and bind wraps an existing view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

/**
 * Binding for the game's location alert: the root is the message itself, with no children.
 */
public final class GameLocationAlertBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   private GameLocationAlertBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return rootView;
   }

   @NonNull
   public static GameLocationAlertBinding bind(@NonNull View rootView) {
      // A null root fails here with the name of the argument, before the cast is reached.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the root is not a TextView.
      return new GameLocationAlertBinding((TextView) rootView);
   }

   @NonNull
   public static GameLocationAlertBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached returns the layout root rather than parent, which bind needs; the
      // root is added by hand only when asked.
      View root = inflater.inflate(LayoutIds.gameLocationAlert, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
