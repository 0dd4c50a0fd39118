/*
 * Wraps the stamps layout, whose only view is its RecyclerView root; bind checks and casts the
 * root, and inflate creates the layout and passes it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

/**
 * The layout's root is itself the stamps grid, so rootView and recyclerView hold the same object.
 */
public final class GameStampsBinding implements ViewBinding {
   @NonNull
   private final RecyclerView rootView;

   @NonNull
   public final RecyclerView recyclerView;

   private GameStampsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public RecyclerView getRoot() {
      return rootView;
   }

   @NonNull
   public static GameStampsBinding bind(@NonNull View rootView) {
      // With no child lookups, a null root is the only failure reported by name.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // One cast serves both fields; a root of any other type throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView;
      return new GameStampsBinding(recyclerView, recyclerView);
   }

   @NonNull
   public static GameStampsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(LayoutIds.gameStamps, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // The layout root, not parent, is bound whether or not it was attached.
      return bind(root);
   }
}
