/*
 * Gives typed access to the views of the blur card layout, whose root is a CardView holding a blur
 * view, a Compose host, an image and a title text. inflate builds the view tree from
 * LayoutIds.l_blur_card and passes it to bind. bind looks up each required child by id and either
 * stores all four in final fields or throws naming the first one absent. An instance keeps no
 * other state, so callers read the public fields and getRoot once either entry point returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import eightbitlab.com.blurview.BlurView;

public final class BlurCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private BlurCardBinding(@NonNull CardView rootView, @NonNull BlurView blurView,
      @NonNull ComposeView composeView, @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.composeView = composeView;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. The view is added below only on request, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutIds.l_blur_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The four lookups run in field order and each sets id before searching, so after a break id
    // still holds the absent view's id. For example, if both composeView and titleText are
    // missing, the break fires at composeView and the message names it.
    missingId: {
      id = ViewIds.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the bound root is
      // not a CardView.
      return new BlurCardBinding((CardView) rootView, blurView, composeView, image, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
