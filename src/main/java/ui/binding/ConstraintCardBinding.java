/*
 * Gives typed access to a ConstraintLayout-rooted card layout with eight required children. These
 * are two CardViews (container and imageCard), label, description and title texts, an image, a
 * secondary button and a button row. inflate loads LayoutIds.l_constraint_card and delegates to
 * bind, which resolves every child by id in a fixed order. If any child is missing, no binding is
 * built and the exception names the first gap.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView titleText;

  private ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView container,
      @NonNull TextView labelText, @NonNull TextView descriptionText, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull Button secondaryButton,
      @NonNull LinearLayout buttonRow, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
    this.image = image;
    this.imageCard = imageCard;
    this.secondaryButton = secondaryButton;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView does so only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.l_constraint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run container, labelText, descriptionText, image, imageCard, secondaryButton,
    // buttonRow, titleText, and that order decides which id the error reports. For example, if a
    // layout lacks both imageCard and titleText, id is ViewIds.imageCard at the break and the
    // message names imageCard only.
    missingId: {
      id = ViewIds.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container and imageCard fields share the CardView type, so only their distinct ids
      // keep the two lookups from returning the same view.
      id = ViewIds.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All eight children are known to be non-null at this point. Only the cast of the root to
      // ConstraintLayout can still throw, as ClassCastException.
      return new ConstraintCardBinding((ConstraintLayout) rootView, container, labelText,
          descriptionText, image, imageCard, secondaryButton, buttonRow, titleText);
    }
    // getResourceName resolves id within the root's Resources. An id those resources do not know
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
