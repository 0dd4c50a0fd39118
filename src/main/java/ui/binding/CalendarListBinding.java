/*
 * Holds typed references to the calendar-list layout's card, calendar, list and a nested binding
 * for an included sub-layout. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first child it could not find. Callers then reach the tree
 * through getRoot and the public final fields, which are set once and never reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class CalendarListBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final CardView card;

   @NonNull
   public final CalendarView calendar;

   @NonNull
   public final CardTextBinding included;

   @NonNull
   public final RecyclerView recyclerView;

   /**
    * Only bind calls this, and only after every view has been found non-null.
    */
   private CalendarListBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
       @NonNull CalendarView calendar, @NonNull RecyclerView recyclerView,
       @NonNull CardTextBinding included) {
      this.rootView = rootView;
      this.card = card;
      this.calendar = calendar;
      this.recyclerView = recyclerView;
      this.included = included;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static CalendarListBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         CardView card = ViewBindings.findChildViewById(rootView, ViewIds.calendarCard);
         if (card != null) {
            CalendarView calendar = ViewBindings.findChildViewById(rootView, ViewIds.calendarView);
            if (calendar != null) {
               RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, ViewIds.recyclerView);
               if (recyclerView != null) {
                  // id is assigned before the lookup so the break further down already carries the
                  // included view's id.
                  id = ViewIds.includedCardText;
                  View included = ViewBindings.findChildViewById(rootView, id);
                  if (included != null) {
                     CardTextBinding binding_included = CardTextBinding.bind(included);
                     return new CalendarListBinding((FrameLayout) rootView, card, calendar, recyclerView, binding_included);
                  }
                  break missingId;
               }

               id = ViewIds.recyclerView;
               break missingId;
            }

            id = ViewIds.calendarView;
            break missingId;
         }

         id = ViewIds.calendarCard;
      }

      // Turns the numeric id into its resource name so the exception message says which view is
      // absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static CalendarListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // With true, inflate would return parent instead of the new view, so false is passed and the
      // view is added by hand, keeping root the layout's own top view for bind. parent may be null
      // only when attachToParent is false, because addView is then called on it.
      View root = inflater.inflate(LayoutIds.calendarList, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
