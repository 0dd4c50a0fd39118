/*
 * Gives typed access to a LinearLayoutCompat-rooted expanded card with ten required children. They
 * are a container frame, an inner content layout, description and title texts, a Compose host, a
 * content frame, an image inside an image card, and primary and secondary buttons. inflate loads
 * LayoutIds.l_expanded_card and passes the root to bind. bind fills every field by id lookup and
 * throws naming the first child it cannot find. Each field is final and the binding keeps no other
 * state, so the references stay fixed for the life of the instance.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ExpandedCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * contentLayout has the same type as the root but is a separate child found by its own id, not
   * the root itself.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  private ExpandedCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout container,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView descriptionText,
      @NonNull ComposeView composeView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView image, @NonNull CardView imageCard, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.composeView = composeView;
    this.contentFrame = contentFrame;
    this.image = image;
    this.imageCard = imageCard;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.l_expanded_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Ten lookups run in field order, each setting id first. For example, if only primaryButton
    // and secondaryButton are missing, id is ViewIds.primaryButton when the break fires, and the
    // message names primaryButton.
    missingId: {
      id = ViewIds.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // container and contentFrame are both FrameLayouts, so they are told apart only by
      // ViewIds.container versus ViewIds.contentFrame.
      id = ViewIds.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every child has been found by this point. The root cast throws ClassCastException if the
      // bound view is not a LinearLayoutCompat.
      return new ExpandedCardBinding((LinearLayoutCompat) rootView, container, contentLayout,
          descriptionText, composeView, contentFrame, image, imageCard, primaryButton,
          secondaryButton, titleText);
    }
    // Reached only after a break, so id is always the id of an absent child. Its resource name is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
