/*
 * Wraps an already inflated card view so its label and title texts can be reached as fields. It
 * has only bind, with no inflate entry point, so the caller must supply a view tree it built
 * itself. The cardView field and getRoot return the same object, the root cast to CardView.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class CardTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  private CardTextBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView labelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing-child check runs.
      CardView cardView = (CardView) rootView;

      // labelText is checked before titleText, so when both are absent the exception names
      // labelText.
      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CardTextBinding((CardView) rootView, cardView, labelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
