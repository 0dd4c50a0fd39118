/*
 * Binds the video controls layout from LayoutIds.videoControls. Its FrameLayout root holds a
 * VideoView, a SeekBar, a ProgressBar, TextView labels, LinearLayoutCompat groups and a set of
 * image buttons. bind searches for eighteen child views in a fixed order, sets the layout field to
 * the root itself and passes everything to the private constructor. The first missing view ends
 * the search, and its resource name goes into a NullPointerException. Several fields are filled
 * from ids whose names differ from the field names, so the mapping in bind, not the field name,
 * tells which view a field holds.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class VideoControlsBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatImageButton backButton;

   @NonNull
   public final FrameLayout bottomContainer;

   @NonNull
   public final AppCompatImageButton castingButton;

   /**
    * Filled from ViewIds.videoChannelName, not from an id called channelName.
    */
   @NonNull
   public final TextView channelName;

   @NonNull
   public final LinearLayoutCompat controlsLayout;

   @NonNull
   public final AppCompatImageButton favoriteButton;

   /**
    * Filled from the view with id ViewIds.closeButton.
    */
   @NonNull
   public final AppCompatImageButton keepScreenLockButton;

   /**
    * Same object as the root; bind assigns the cast root instead of searching for a child.
    */
   @NonNull
   public final FrameLayout layout;

   /**
    * Filled from ViewIds.controlsLinearLayout, a separate id from the ViewIds.controlsLayout used
    * for controlsLayout, so the two fields come from two lookups.
    */
   @NonNull
   public final LinearLayoutCompat linearLayout;

   @NonNull
   public final LinearLayoutCompat linearLayout2;

   /**
    * Filled from ViewIds.progressBar, the id LoadingBinding and VideoPlayerBinding also use for
    * their progress bars.
    */
   @NonNull
   public final ProgressBar loadingProgressBar;

   /**
    * Filled from ViewIds.btnFf, the id VideoPlayerBinding stores in its btnFf field.
    */
   @NonNull
   public final AppCompatImageButton moreActionsButton;

   /**
    * Filled from ViewIds.backForward.
    */
   @NonNull
   public final AppCompatImageButton optionalBottomBarButton;

   /**
    * Filled from ViewIds.btnPrevious.
    */
   @NonNull
   public final AppCompatImageButton screenRotationButton;

   @NonNull
   public final SeekBar seekBar;

   @NonNull
   public final TextView textView6;

   @NonNull
   public final TextView textView7;

   @NonNull
   public final TextView videoName;

   @NonNull
   public final VideoView videoView;

   /**
    * Parameters follow field order, which differs from the lookup order in bind; many share the
    * type AppCompatImageButton or TextView, so a swapped argument still compiles but puts a view
    * in the wrong field.
    */
   private VideoControlsBinding(@NonNull FrameLayout rootView,
        @NonNull final AppCompatImageButton backButton, @NonNull final FrameLayout bottomContainer,
        @NonNull final AppCompatImageButton castingButton, @NonNull final TextView channelName,
        @NonNull final LinearLayoutCompat controlsLayout, @NonNull final AppCompatImageButton favoriteButton,
        @NonNull final AppCompatImageButton keepScreenLockButton, @NonNull final FrameLayout layout,
        @NonNull final LinearLayoutCompat linearLayout, @NonNull final LinearLayoutCompat linearLayout2,
        @NonNull final ProgressBar loadingProgressBar, @NonNull final AppCompatImageButton moreActionsButton,
        @NonNull final AppCompatImageButton optionalBottomBarButton,
        @NonNull final AppCompatImageButton screenRotationButton, @NonNull final SeekBar seekBar,
        @NonNull final TextView textView6, @NonNull final TextView textView7, @NonNull final TextView videoName,
        @NonNull final VideoView videoView) {
     this.rootView = rootView;
     this.backButton = backButton;
     this.bottomContainer = bottomContainer;
     this.castingButton = castingButton;
     this.channelName = channelName;
     this.controlsLayout = controlsLayout;
     this.favoriteButton = favoriteButton;
     this.keepScreenLockButton = keepScreenLockButton;
     this.layout = layout;
     this.linearLayout = linearLayout;
     this.linearLayout2 = linearLayout2;
     this.loadingProgressBar = loadingProgressBar;
     this.moreActionsButton = moreActionsButton;
     this.optionalBottomBarButton = optionalBottomBarButton;
     this.screenRotationButton = screenRotationButton;
     this.seekBar = seekBar;
     this.textView6 = textView6;
     this.textView7 = textView7;
     this.videoName = videoName;
     this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static VideoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent provides layout parameters only; the addView below attaches the root and
     // requires a non-null parent when the flag is true.
     View root = inflater.inflate(LayoutIds.videoControls, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static VideoControlsBinding bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // The search starts with controlsLayout, not the first field, so when controlsLayout and
     // backButton are both missing the message names controlsLayout.
     missingId: {
       id = ViewIds.controlsLayout;
       LinearLayoutCompat controlsLayout = ViewBindings.findChildViewById(rootView, id);
       if (controlsLayout == null) {
         break missingId;
       }

       id = ViewIds.backButton;
       AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
       if (backButton == null) {
         break missingId;
       }

       id = ViewIds.castingButton;
       AppCompatImageButton castingButton = ViewBindings.findChildViewById(rootView, id);
       if (castingButton == null) {
         break missingId;
       }

       id = ViewIds.backForward;
       AppCompatImageButton optionalBottomBarButton = ViewBindings.findChildViewById(rootView, id);
       if (optionalBottomBarButton == null) {
         break missingId;
       }

       id = ViewIds.btnFf;
       AppCompatImageButton moreActionsButton = ViewBindings.findChildViewById(rootView, id);
       if (moreActionsButton == null) {
         break missingId;
       }

       id = ViewIds.favoriteButton;
       AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
       if (favoriteButton == null) {
         break missingId;
       }

       id = ViewIds.btnPrevious;
       AppCompatImageButton screenRotationButton = ViewBindings.findChildViewById(rootView, id);
       if (screenRotationButton == null) {
         break missingId;
       }

       id = ViewIds.closeButton;
       AppCompatImageButton keepScreenLockButton = ViewBindings.findChildViewById(rootView, id);
       if (keepScreenLockButton == null) {
         break missingId;
       }

       // Cast without a null check; a root that is not a FrameLayout throws ClassCastException
       // here, before any of the lookups below run.
       FrameLayout layout = (FrameLayout) rootView;

       id = ViewIds.controlsLinearLayout;
       LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = ViewIds.bottomContainer;
       FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
       if (bottomContainer == null) {
         break missingId;
       }

       id = ViewIds.progressBar;
       ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
       if (loadingProgressBar == null) {
         break missingId;
       }

       id = ViewIds.seekBar;
       SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
       if (seekBar == null) {
         break missingId;
       }

       id = ViewIds.textView6;
       TextView textView6 = ViewBindings.findChildViewById(rootView, id);
       if (textView6 == null) {
         break missingId;
       }

       id = ViewIds.textView7;
       TextView textView7 = ViewBindings.findChildViewById(rootView, id);
       if (textView7 == null) {
         break missingId;
       }

       id = ViewIds.videoName;
       TextView videoName = ViewBindings.findChildViewById(rootView, id);
       if (videoName == null) {
         break missingId;
       }

       id = ViewIds.videoChannelName;
       TextView channelName = ViewBindings.findChildViewById(rootView, id);
       if (channelName == null) {
         break missingId;
       }

       id = ViewIds.linearLayout2;
       LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout2 == null) {
         break missingId;
       }

       id = ViewIds.videoView;
       // The view with id ViewIds.videoView must be a VideoView in this layout; any other type
       // fails the assignment with ClassCastException.
       VideoView videoView = ViewBindings.findChildViewById(rootView, id);
       if (videoView == null) {
         break missingId;
       }

       // Arguments are listed in constructor order, not in the order the views were found above.
       return new VideoControlsBinding((FrameLayout) rootView, backButton, bottomContainer,
           castingButton, channelName, controlsLayout, favoriteButton, keepScreenLockButton, layout,
           linearLayout, linearLayout2, loadingProgressBar, moreActionsButton,
           optionalBottomBarButton, screenRotationButton, seekBar, textView6, textView7, videoName,
           videoView);
     }
     // Reached only after a break, with id left at the view that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
