/*
 * Binds a list screen with a LinearLayoutCompat root holding a back button, a RecyclerView and a
 * text view (the emptyText field). bind resolves the three in that order and throws for the first
 * one absent; inflate creates the tree and passes it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ListBinding implements ViewBinding {
   private final LinearLayoutCompat container;

   public final ImageButton backButton;

   public final TextView emptyText;

   public final RecyclerView listView;

   private ListBinding(LinearLayoutCompat container, ImageButton backButton, RecyclerView listView, TextView emptyText) {
      this.container = container;
      this.backButton = backButton;
      this.listView = listView;
      this.emptyText = emptyText;
   }

   public static ListBinding bind(View view) {
      int id = ViewIds.listBackButton;
      ImageButton backButton = (ImageButton)ViewBindings.findChildViewById(view, id);
      if (backButton != null) {
         id = ViewIds.listView;
         RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (listView != null) {
            // The text view is found by the bottomText id, the same id CardLayoutBinding uses for
            // its footer, so here the field name and the id differ.
            id = ViewIds.bottomText;
            TextView emptyText = (TextView)ViewBindings.findChildViewById(view, id);
            if (emptyText != null) {
               return new ListBinding((LinearLayoutCompat)view, backButton, listView, emptyText);
            }
         }
      }

      // id names the failed lookup; for example, a layout that has the back button but no list
      // reports listView's resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutIds.list, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayoutCompat getRoot() {
      return this.container;
   }
}
