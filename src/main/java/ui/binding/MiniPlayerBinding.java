/*
 * Binds the mini-player layout: a FrameLayout root holding a fragment container, a card, five
 * frames, four images and a button. inflate creates the tree and passes it to bind. bind looks up
 * twelve children one after another, each nested inside the previous check. If all are found, the
 * private constructor stores them in final fields. Otherwise the nesting unwinds through labeled
 * breaks, and one NullPointerException names the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class MiniPlayerBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final Button button;

   @NonNull
   public final CardView card;

   @NonNull
   public final FrameLayout fifthFrame;

   /**
    * Found under ViewIds.fragmentContainer. It is the first view bind checks, so its absence is
    * reported before any other.
    */
   @NonNull
   public final FragmentContainerView fragmentContainer;

   @NonNull
   public final FrameLayout fourthFrame;

   @NonNull
   public final ImageView fourthImage;

   @NonNull
   public final FrameLayout secondFrame;

   @NonNull
   public final ImageView secondImage;

   @NonNull
   public final FrameLayout thirdFrame;

   @NonNull
   public final ImageView thirdImage;

   @NonNull
   public final FrameLayout firstFrame;

   @NonNull
   public final ImageView firstImage;

   /**
    * The parameter order differs from both the field order and the lookup order. With five
    * FrameLayouts and four ImageViews among the parameters, a swapped argument still compiles, so
    * the call in bind must be kept aligned by name.
    */
   private MiniPlayerBinding(@NonNull FrameLayout rootView, @NonNull Button button,
       @NonNull CardView card, @NonNull FrameLayout fifthFrame,
       @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout fourthFrame,
       @NonNull ImageView fourthImage, @NonNull FrameLayout secondFrame,
       @NonNull ImageView secondImage, @NonNull FrameLayout thirdFrame,
       @NonNull ImageView thirdImage, @NonNull FrameLayout firstFrame,
       @NonNull ImageView firstImage) {
      this.rootView = rootView;
      this.button = button;
      this.card = card;
      this.fifthFrame = fifthFrame;
      this.fragmentContainer = fragmentContainer;
      this.fourthFrame = fourthFrame;
      this.fourthImage = fourthImage;
      this.secondFrame = secondFrame;
      this.secondImage = secondImage;
      this.thirdFrame = thirdFrame;
      this.thirdImage = thirdImage;
      this.firstFrame = firstFrame;
      this.firstImage = firstImage;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MiniPlayerBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, ViewIds.fragmentContainer);
         if (fragmentContainer != null) {
            CardView card = ViewBindings.findChildViewById(rootView, ViewIds.playerCard);
            if (card != null) {
               FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, ViewIds.playerFirstFrame);
               if (firstFrame != null) {
                  ImageView firstImage = ViewBindings.findChildViewById(rootView, ViewIds.playerFirstImage);
                  if (firstImage != null) {
                     FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, ViewIds.playerSecondFrame);
                     if (secondFrame != null) {
                        ImageView secondImage = ViewBindings.findChildViewById(rootView, ViewIds.playerSecondImage);
                        if (secondImage != null) {
                           FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, ViewIds.playerThirdFrame);
                           if (thirdFrame != null) {
                              ImageView thirdImage = ViewBindings.findChildViewById(rootView, ViewIds.playerThirdImage);
                              if (thirdImage != null) {
                                 FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, ViewIds.playerFourthFrame);
                                 if (fourthFrame != null) {
                                    ImageView fourthImage = ViewBindings.findChildViewById(rootView, ViewIds.playerFourthImage);
                                    if (fourthImage != null) {
                                       FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, ViewIds.playerFifthFrame);
                                       if (fifthFrame != null) {
                                          Button button = ViewBindings.findChildViewById(rootView, ViewIds.playerButton);
                                          if (button != null) {
                                             // Reached only when all twelve lookups returned
                                             // non-null. The root is cast once here.
                                             return new MiniPlayerBinding((FrameLayout) rootView, button, card, fifthFrame, fragmentContainer, fourthFrame, fourthImage, secondFrame, secondImage, thirdFrame, thirdImage, firstFrame, firstImage);
                                          }

                                          // Each assignment sits just after the closing brace of
                                          // the check for that same view, so the reported id
                                          // always matches the innermost lookup that failed.
                                          id = ViewIds.playerButton;
                                          break missingId;
                                       }

                                       id = ViewIds.playerFifthFrame;
                                       break missingId;
                                    }

                                    id = ViewIds.playerFourthImage;
                                    break missingId;
                                 }

                                 id = ViewIds.playerFourthFrame;
                                 break missingId;
                              }

                              id = ViewIds.playerThirdImage;
                              break missingId;
                           }

                           id = ViewIds.playerThirdFrame;
                           break missingId;
                        }

                        id = ViewIds.playerSecondImage;
                        break missingId;
                     }

                     id = ViewIds.playerSecondFrame;
                     break missingId;
                  }

                  id = ViewIds.playerFirstImage;
                  break missingId;
               }

               id = ViewIds.playerFirstFrame;
               break missingId;
            }

            id = ViewIds.playerCard;
            break missingId;
         }

         id = ViewIds.fragmentContainer;
      }

      // Converts the missing id to its resource name, for example the name of the third image in
      // the case above.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws NullPointerException rather than returning null, so callers never receive a partly
      // filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so that root is the player's own FrameLayout. If the layout's
      // top view were another type, the cast in bind would fail.
      View root = inflater.inflate(LayoutIds.miniPlayer, parent, false);
      // When attachToParent is true, parent must not be null, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
