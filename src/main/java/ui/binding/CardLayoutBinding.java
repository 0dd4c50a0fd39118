/*
 * Binds a card layout with a ConstraintLayout root to its eight required children: two cards, a
 * title, a subtitle, an image, an action button, the row around it and a footer text. bind
 * resolves them one after another in a fixed order and stops at the first null. inflate creates
 * the tree detached from the parent and then calls bind, so a layout missing any child cannot
 * produce a binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class CardLayoutBinding implements ViewBinding {
   private final ConstraintLayout container;

   public final CardView firstCard;

   public final LinearLayout actionRow;

   public final Button actionButton;

   public final CardView secondCard;

   public final TextView footerText;

   public final ImageView image;

   public final TextView subtitleText;

   public final TextView titleText;

   private CardLayoutBinding(ConstraintLayout container, CardView firstCard, TextView titleText, TextView subtitleText, ImageView image, CardView secondCard, Button actionButton, LinearLayout actionRow, TextView footerText) {
      this.container = container;
      this.firstCard = firstCard;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.image = image;
      this.secondCard = secondCard;
      this.actionButton = actionButton;
      this.actionRow = actionRow;
      this.footerText = footerText;
   }

   /**
    * Each lookup reassigns id before searching, so when a lookup returns null the fall-through
    * below reports exactly that id, and later children are never searched.
    */
   public static CardLayoutBinding bind(View view) {
      int id = ViewIds.cardFirstCard;
      CardView firstCard = (CardView)ViewBindings.findChildViewById(view, id);
      if (firstCard != null) {
         id = ViewIds.cardTitleText;
         TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
         if (titleText != null) {
            id = ViewIds.cardSubtitleText;
            TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
               id = ViewIds.cardImage;
               ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
               if (image != null) {
                  id = ViewIds.cardSecondCard;
                  CardView secondCard = (CardView)ViewBindings.findChildViewById(view, id);
                  if (secondCard != null) {
                     id = ViewIds.cardActionButton;
                     Button actionButton = (Button)ViewBindings.findChildViewById(view, id);
                     if (actionButton != null) {
                        id = ViewIds.cardActionRow;
                        LinearLayout actionRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (actionRow != null) {
                           // The footer uses the bottomText id, which ListBinding also resolves;
                           // the search here only covers views under the given root, so the two
                           // layouts do not interfere.
                           id = ViewIds.bottomText;
                           TextView footerText = (TextView)ViewBindings.findChildViewById(view, id);
                           if (footerText != null) {
                              // The root cast happens only after every child is found, so a
                              // missing child is reported before a wrong root type would be.
                              return new CardLayoutBinding((ConstraintLayout)view, firstCard, titleText, subtitleText, image, secondCard, actionButton, actionRow, footerText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
      // then done with addView, which needs a non-null parent whenever attachToParent is true.
      View view = inflater.inflate(LayoutIds.cardLayout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.container;
   }
}
