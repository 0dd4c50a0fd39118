/*
 * Gives typed access to the player overlay layout, whose root is a FrameLayout. inflate builds the
 * tree from LayoutIds.playerOverlay and passes the root to bind. bind looks up twelve child views
 * by id and stores them in public final fields. The lookups run one after another inside a
 * labelled block. The first lookup that returns null leaves the block with that view's id still in
 * id, and the method throws a NullPointerException carrying the resource name. Only bind calls the
 * private constructor, so a returned binding never holds a null field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PlayerOverlayBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatButton actionBoost;

   @NonNull
   public final AppCompatButton actionDetach;

   @NonNull
   public final AppCompatButton actionReport;

   /**
    * Filled from the view with id ViewIds.settingsButton rather than an id matching the field
    * name; SettingsBinding looks up the same id for its button.
    */
   @NonNull
   public final ImageButton actionSettings;

   @NonNull
   public final AppCompatButton actionSkipForward;

   @NonNull
   public final AppCompatButton actionSkipBackward;

   @NonNull
   public final TextView channelName;

   @NonNull
   public final CardView channelNameLayout;

   @NonNull
   public final FrameLayout metaLayout;

   @NonNull
   public final ImageView youtubeLogo;

   @NonNull
   public final TextView youtubeLogoText;

   @NonNull
   public final AppCompatButton youtubeScreen;

   /**
    * Parameters follow field order, and bind passes its locals in exactly this order; since eight
    * of them are AppCompatButton or TextView, swapping two still compiles but binds the wrong
    * view, so fields, this list and the call in bind must change together.
    */
   private PlayerOverlayBinding(@NonNull FrameLayout rootView,
        @NonNull final AppCompatButton actionBoost, @NonNull final AppCompatButton actionDetach,
        @NonNull final AppCompatButton actionReport, @NonNull final ImageButton actionSettings,
        @NonNull final AppCompatButton actionSkipForward, @NonNull final AppCompatButton actionSkipBackward,
        @NonNull final TextView channelName, @NonNull final CardView channelNameLayout,
        @NonNull final FrameLayout metaLayout, @NonNull final ImageView youtubeLogo,
        @NonNull final TextView youtubeLogoText, @NonNull final AppCompatButton youtubeScreen) {
     this.rootView = rootView;
     this.actionBoost = actionBoost;
     this.actionDetach = actionDetach;
     this.actionReport = actionReport;
     this.actionSettings = actionSettings;
     this.actionSkipForward = actionSkipForward;
     this.actionSkipBackward = actionSkipBackward;
     this.channelName = channelName;
     this.channelNameLayout = channelNameLayout;
     this.metaLayout = metaLayout;
     this.youtubeLogo = youtubeLogo;
     this.youtubeLogoText = youtubeLogoText;
     this.youtubeScreen = youtubeScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only supplies layout parameters during inflation; attachment is done by the
     // explicit addView below, which needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(LayoutIds.playerOverlay, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static PlayerOverlayBinding bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // Lookups run in the order written, so with several views missing the message names the
     // earliest one, for example actionBoost before actionDetach.
     missingId: {
       id = ViewIds.actionBoost;
       AppCompatButton actionBoost = ViewBindings.findChildViewById(rootView, id);
       if (actionBoost == null) {
         break missingId;
       }

       id = ViewIds.actionDetach;
       AppCompatButton actionDetach = ViewBindings.findChildViewById(rootView, id);
       if (actionDetach == null) {
         break missingId;
       }

       id = ViewIds.actionReport;
       AppCompatButton actionReport = ViewBindings.findChildViewById(rootView, id);
       if (actionReport == null) {
         break missingId;
       }

       // The id here is ViewIds.settingsButton even though the local is actionSettings, so a
       // failure at this step reports settingsButton's name.
       id = ViewIds.settingsButton;
       ImageButton actionSettings = ViewBindings.findChildViewById(rootView, id);
       if (actionSettings == null) {
         break missingId;
       }

       id = ViewIds.actionSkipForward;
       AppCompatButton actionSkipForward = ViewBindings.findChildViewById(rootView, id);
       if (actionSkipForward == null) {
         break missingId;
       }

       id = ViewIds.actionSkipBackward;
       AppCompatButton actionSkipBackward = ViewBindings.findChildViewById(rootView, id);
       if (actionSkipBackward == null) {
         break missingId;
       }

       id = ViewIds.channelName;
       TextView channelName = ViewBindings.findChildViewById(rootView, id);
       if (channelName == null) {
         break missingId;
       }

       id = ViewIds.channelNameLayout;
       // findChildViewById's result is assigned to the declared type, so a view with this id that
       // is not a CardView fails with ClassCastException rather than returning null.
       CardView channelNameLayout = ViewBindings.findChildViewById(rootView, id);
       if (channelNameLayout == null) {
         break missingId;
       }

       id = ViewIds.metaLayout;
       FrameLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
       if (metaLayout == null) {
         break missingId;
       }

       id = ViewIds.youtubeLogo;
       ImageView youtubeLogo = ViewBindings.findChildViewById(rootView, id);
       if (youtubeLogo == null) {
         break missingId;
       }

       id = ViewIds.youtubeLogoText;
       TextView youtubeLogoText = ViewBindings.findChildViewById(rootView, id);
       if (youtubeLogoText == null) {
         break missingId;
       }

       id = ViewIds.youtubeScreen;
       AppCompatButton youtubeScreen = ViewBindings.findChildViewById(rootView, id);
       if (youtubeScreen == null) {
         break missingId;
       }

       // The root is cast to FrameLayout only here, so a layout with a different top view type
       // fails with ClassCastException after all twelve lookups have succeeded.
       return new PlayerOverlayBinding((FrameLayout) rootView, actionBoost, actionDetach,
           actionReport, actionSettings, actionSkipForward, actionSkipBackward, channelName,
           channelNameLayout, metaLayout, youtubeLogo, youtubeLogoText, youtubeScreen);
     }
     // Reached only when the block was left by a break, because the success path returns from
     // inside the block.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
