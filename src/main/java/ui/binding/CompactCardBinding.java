/*
 * Gives typed access to a layout rooted in a LinearLayoutCompat that holds a content frame, an
 * image and a title text. inflate loads LayoutIds.l_compact_card detached, attaches it only when
 * asked, and hands the root to bind. bind searches for contentFrame, image and titleText in that
 * order. It builds the binding only if all three exist, and otherwise throws with the resource
 * name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class CompactCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  private CompactCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout contentFrame, @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CompactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand after inflating, so the inflater never adds the view itself.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.l_compact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step assigns id before its lookup, and a null result breaks straight to the error path.
    // For example, if image is missing, id is ViewIds.image at the break, and titleText is never
    // searched.
    missingId: {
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

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is some other layout type, even after all
      // three children are found.
      return new CompactCardBinding((LinearLayoutCompat) rootView, contentFrame, image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
