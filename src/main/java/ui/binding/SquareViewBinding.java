/*
 * Gives typed access to a layout rooted in a SquareView that holds one image. inflate loads
 * LayoutIds.l_square_view, optionally attaches it, and calls bind. bind finds the image by id and
 * casts the root. If the image is absent, it throws naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import pl.renbelio.guide.ui.main.view.SquareView;

public final class SquareViewBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final ImageView image;

  private SquareViewBinding(@NonNull SquareView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.l_square_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // With a single required child, a break here always means ViewIds.image is the id reported.
    missingId: {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The image is found before the root is cast, so a root that is not a SquareView throws
      // ClassCastException only once the image lookup succeeds.
      return new SquareViewBinding((SquareView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
