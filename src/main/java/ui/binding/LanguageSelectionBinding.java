/*
 * Wraps the language selection layout in typed fields, so the page can reach its logo, panels and
 * buttons without lookups of its own. inflate creates the layout and passes its root to bind, and
 * bind resolves seven required views by id in a fixed order. It builds the binding only if all
 * seven are found. The first missing view stops the search and is named in a NullPointerException,
 * so views after it are never checked. Every field is final and set once in the private
 * constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.onboarding.views.AnimateLogo;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Binding for the language selection page: the animated logo above a panel with the language
 * buttons, the next button, the two links and the bottom inset spacer.
 */
public final class LanguageSelectionBinding implements ViewBinding {
   @NonNull
   private final LinearLayoutCompat rootView;

   @NonNull
   public final AnimateLogo loadingView;

   @NonNull
   public final LinearLayoutCompat container;

   @NonNull
   public final LinearLayout languageButtonsContainer;

   @NonNull
   public final Button nextButton;

   @NonNull
   public final Button privacyPolicyButton;

   @NonNull
   public final Button declarationOfAvailabilityButton;

   @NonNull
   public final FrameLayout bottomMargin;

   private LanguageSelectionBinding(@NonNull LinearLayoutCompat rootView,
         @NonNull AnimateLogo loadingView, @NonNull LinearLayoutCompat container,
         @NonNull LinearLayout languageButtonsContainer, @NonNull Button nextButton,
         @NonNull Button privacyPolicyButton, @NonNull Button declarationOfAvailabilityButton,
         @NonNull FrameLayout bottomMargin) {
      this.rootView = rootView;
      this.loadingView = loadingView;
      this.container = container;
      this.languageButtonsContainer = languageButtonsContainer;
      this.nextButton = nextButton;
      this.privacyPolicyButton = privacyPolicyButton;
      this.declarationOfAvailabilityButton = declarationOfAvailabilityButton;
      this.bottomMargin = bottomMargin;
   }

   @Override
   @NonNull
   public LinearLayoutCompat getRoot() {
      return rootView;
   }

   @NonNull
   public static LanguageSelectionBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block gives one exit for all seven failures, and id is set before each lookup
      // so the break carries the missing view's id. With the logo and container found but no
      // button row, id is ViewIds.languageButtonsContainer when the block exits.
      missingId: {
         id = ViewIds.loadingView;
         AnimateLogo loadingView = ViewBindings.findChildViewById(rootView, id);
         if (loadingView == null) {
            break missingId;
         }

         id = ViewIds.container;
         LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
         if (container == null) {
            break missingId;
         }

         id = ViewIds.languageButtonsContainer;
         LinearLayout languageButtonsContainer = ViewBindings.findChildViewById(rootView, id);
         if (languageButtonsContainer == null) {
            break missingId;
         }

         id = ViewIds.nextButton;
         Button nextButton = ViewBindings.findChildViewById(rootView, id);
         if (nextButton == null) {
            break missingId;
         }

         id = ViewIds.privacyPolicyButton;
         Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
         if (privacyPolicyButton == null) {
            break missingId;
         }

         id = ViewIds.declarationOfAvailabilityButton;
         Button declarationOfAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
         if (declarationOfAvailabilityButton == null) {
            break missingId;
         }

         id = ViewIds.bottomMargin;
         FrameLayout bottomMargin = ViewBindings.findChildViewById(rootView, id);
         if (bottomMargin == null) {
            break missingId;
         }

         // The root is cast unchecked; this throws ClassCastException if the root is not a
         // LinearLayoutCompat.
         return new LanguageSelectionBinding((LinearLayoutCompat) rootView, loadingView, container,
               languageButtonsContainer, nextButton, privacyPolicyButton,
               declarationOfAvailabilityButton, bottomMargin);
      }

      // getResourceName turns the numeric id into its full resource name for the message; only the
      // first missing view is named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static LanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating unattached returns the layout root rather than parent, which is what bind
      // expects; the root is added to parent only when attachToParent is set.
      View root = inflater.inflate(LayoutIds.languageSelection, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
