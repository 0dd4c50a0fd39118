/*
 * Gives typed access to a MaterialCardView-rooted layout containing a LinearLayout container and
 * an image button. inflate loads LayoutIds.l_material_card and passes the root to bind. bind looks
 * up container and then imageButton by id and casts the root for the materialCardView field. It
 * throws naming the first missing child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MaterialCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Refers to the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  private MaterialCardBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout container,
      @NonNull ImageButton imageButton, @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.container = container;
    this.imageButton = imageButton;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(LayoutIds.l_material_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // container is searched before imageButton. If both are missing, id holds ViewIds.container
    // when the break fires and the message names it.
    missingId: {
      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing child is reported before a wrong root
      // type. A root that is not a MaterialCardView but has both children throws
      // ClassCastException here.
      MaterialCardView materialCardView = (MaterialCardView) rootView;

      return new MaterialCardBinding((MaterialCardView) rootView, container, imageButton,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
