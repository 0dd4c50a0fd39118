/*
 * Gives typed access to a FrameLayout-rooted layout that holds an action button, a Compose host
 * and an inner frame. inflate loads LayoutIds.l_button_frame without attaching it, optionally adds
 * it to parent, then delegates to bind. bind resolves the three children by id, in the order
 * actionButton, composeView, innerFrame. It stores them in final public fields or throws naming
 * the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ButtonFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout innerFrame;

  private ButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull Button actionButton,
      @NonNull ComposeView composeView, @NonNull FrameLayout innerFrame) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.innerFrame = innerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still shapes its
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.l_button_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // id is reassigned before each lookup so the code after the block can report it. For example,
    // with innerFrame absent, actionButton and composeView are found, id ends as
    // ViewIds.innerFrame, and the exception names innerFrame.
    missingId: {
      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.innerFrame;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ButtonFrameBinding((FrameLayout) rootView, actionButton, composeView, innerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
