/*
 * Binds the top-bar layout: a FrameLayout root with back and second image buttons, a custom burger
 * button, a left layout, two grouped layouts, title and subtitle texts and three icons. inflate
 * creates the bar and passes it to bind. bind looks up eleven children in a fixed nested order and
 * constructs the binding when all are present. The root is also exposed as contentFrame. Any
 * absent child ends the checks and a NullPointerException names its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.main.view.top_bar.BurgerButton;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class TopBarBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageButton backButton;

   @NonNull
   public final BurgerButton burgerButton;

   /**
    * No lookup fills this. bind passes rootView for it, so contentFrame and getRoot return the
    * same FrameLayout.
    */
   @NonNull
   public final FrameLayout contentFrame;

   @NonNull
   public final LinearLayout groupOne;

   @NonNull
   public final LinearLayout groupTwo;

   @NonNull
   public final ImageView leftIcon;

   @NonNull
   public final LinearLayout leftLayout;

   @NonNull
   public final ImageButton secondButton;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final ImageView titleIcon;

   @NonNull
   public final ImageView rightIcon;

   /**
    * The parameter order follows bind's lookup order, not the field order. Several parameters
    * share a type (three ImageViews, two ImageButtons, three LinearLayouts, two TextViews), so a
    * misplaced argument would compile.
    */
   private TopBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
       @NonNull BurgerButton burgerButton, @NonNull FrameLayout contentFrame,
       @NonNull LinearLayout leftLayout, @NonNull ImageButton secondButton,
       @NonNull LinearLayout groupOne, @NonNull LinearLayout groupTwo,
       @NonNull TextView titleText, @NonNull ImageView titleIcon, @NonNull TextView subtitleText,
       @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.burgerButton = burgerButton;
      this.contentFrame = contentFrame;
      this.groupOne = groupOne;
      this.groupTwo = groupTwo;
      this.leftIcon = leftIcon;
      this.leftLayout = leftLayout;
      this.secondButton = secondButton;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.titleIcon = titleIcon;
      this.rightIcon = rightIcon;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static TopBarBinding bind(@NonNull View rootView) {
       int id;
      missingId: {
         ImageButton backButton = ViewBindings.findChildViewById(rootView, ViewIds.backButton);
         if (backButton != null) {
            // BurgerButton is an app-specific view, so the view under this id must be of that
            // class or a subclass.
            BurgerButton burgerButton = ViewBindings.findChildViewById(rootView, ViewIds.burgerButton);
            if (burgerButton != null) {
                  LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, ViewIds.topBarLeftLayout);
                  if (leftLayout != null) {
                     ImageButton secondButton = ViewBindings.findChildViewById(rootView, ViewIds.topBarButton);
                     if (secondButton != null) {
                        LinearLayout groupOne = ViewBindings.findChildViewById(rootView, ViewIds.topBarGroupOne);
                        if (groupOne != null) {
                           LinearLayout groupTwo = ViewBindings.findChildViewById(rootView, ViewIds.topBarGroupTwo);
                           if (groupTwo != null) {
                              TextView titleText = ViewBindings.findChildViewById(rootView, ViewIds.topBarTitle);
                              if (titleText != null) {
                                 ImageView titleIcon = ViewBindings.findChildViewById(rootView, ViewIds.topBarTitleIcon);
                                 if (titleIcon != null) {
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, ViewIds.topBarSubtitle);
                                    if (subtitleText != null) {
                                       ImageView leftIcon = ViewBindings.findChildViewById(rootView, ViewIds.topBarLeftIcon);
                                       if (leftIcon != null) {
                                          ImageView rightIcon = ViewBindings.findChildViewById(rootView, ViewIds.topBarRightIcon);
                                          if (rightIcon != null) {
                                             // Reached only when all eleven lookups succeed.
                                             // rootView is cast twice, once for the root and once
                                             // for contentFrame.
                                             return new TopBarBinding((FrameLayout) rootView, backButton, burgerButton, (FrameLayout) rootView, leftLayout, secondButton, groupOne, groupTwo, titleText, titleIcon, subtitleText, leftIcon, rightIcon);
                                          }

                                          // Each id assignment follows the closing brace of the
                                          // matching check, so a failure at any depth reports the
                                          // view that was actually missing.
                                          id = ViewIds.topBarRightIcon;
                                          break missingId;
                                       }

                                       id = ViewIds.topBarLeftIcon;
                                       break missingId;
                                    }

                                    id = ViewIds.topBarSubtitle;
                                    break missingId;
                                 }

                                 id = ViewIds.topBarTitleIcon;
                                 break missingId;
                              }

                              id = ViewIds.topBarTitle;
                              break missingId;
                           }

                           id = ViewIds.topBarGroupTwo;
                           break missingId;
                        }

                        id = ViewIds.topBarGroupOne;
                        break missingId;
                     }

                     id = ViewIds.topBarButton;
                     break missingId;
                  }

                  id = ViewIds.topBarLeftLayout;
                  break missingId;
            }

            id = ViewIds.burgerButton;
            break missingId;
         }

         id = ViewIds.backButton;
      }

      // Resolves the recorded id to its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach false returns the bar's own FrameLayout, which bind needs. Passing
      // true would hand bind the parent instead.
      View root = inflater.inflate(LayoutIds.topBar, parent, false);
      // parent must be non-null here, since addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
