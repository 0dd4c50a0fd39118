/*
 * Binds the game-menu layout, whose root is a ConstraintLayout holding two buttons, two frames and
 * a left and a right panel. inflate creates the tree and passes it to bind. bind verifies each of
 * the six children in order and then calls the private constructor, which stores them in public
 * final fields. A missing child stops the checks at that point and produces a NullPointerException
 * carrying its resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class GameMenuBinding implements ViewBinding {
   /**
    * Kept private and typed as ConstraintLayout, so getRoot returns the concrete layout type
    * without a cast by callers.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final Button firstButton;

   @NonNull
   public final FrameLayout firstFrame;

   @NonNull
   public final LinearLayout leftPanel;

   @NonNull
   public final LinearLayout rightPanel;

   @NonNull
   public final Button secondButton;

   @NonNull
   public final FrameLayout secondFrame;

   /**
    * The parameter order, with buttons and frames interleaved, matches the call in bind. Because
    * two parameters share each type, swapping them would still compile, so edits must keep both in
    * step.
    */
   private GameMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
       @NonNull FrameLayout firstFrame, @NonNull Button secondButton,
       @NonNull FrameLayout secondFrame, @NonNull LinearLayout leftPanel,
       @NonNull LinearLayout rightPanel) {
      this.rootView = rootView;
      this.firstButton = firstButton;
      this.firstFrame = firstFrame;
      this.secondButton = secondButton;
      this.secondFrame = secondFrame;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static GameMenuBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         Button firstButton = ViewBindings.findChildViewById(rootView, ViewIds.firstButton);
         if (firstButton != null) {
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, ViewIds.firstFrame);
            if (firstFrame != null) {
               Button secondButton = ViewBindings.findChildViewById(rootView, ViewIds.secondButton);
               if (secondButton != null) {
                  FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, ViewIds.secondFrame);
                  if (secondFrame != null) {
                     LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, ViewIds.leftPanel);
                     if (leftPanel != null) {
                        LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, ViewIds.rightPanel);
                        if (rightPanel != null) {
                           return new GameMenuBinding((ConstraintLayout) rootView, firstButton,
                               firstFrame, secondButton, secondFrame, leftPanel, rightPanel);
                        }

                        id = ViewIds.rightPanel;
                        break missingId;
                     }

                     id = ViewIds.leftPanel;
                     break missingId;
                  }

                  id = ViewIds.secondFrame;
                  break missingId;
               }

               id = ViewIds.secondButton;
               break missingId;
            }

            id = ViewIds.firstFrame;
            break missingId;
         }

         id = ViewIds.firstButton;
      }

      // Every break above leaves id set to the missing child, so this line always has a value to
      // resolve.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static GameMenuBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps inflate returning the new view rather than parent. The manual addView that
      // follows needs parent to be non-null.
      View root = inflater.inflate(LayoutIds.gameMenu, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
