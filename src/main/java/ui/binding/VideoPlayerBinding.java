/*
 * Binds the video player layout from LayoutIds.videoPlayer. Its FrameLayout root holds a
 * FastVideoView, a ProgressBar, two LinearLayoutCompat groups and twelve AppCompatImageButton
 * controls. bind looks up sixteen children by id, mostly in field order, and sets container to the
 * root itself. It builds the binding only after every lookup succeeds. Otherwise the first missing
 * view leaves the labelled block, and its resource name goes into a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warnyul.android.widget.FastVideoView;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class VideoPlayerBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final AppCompatImageButton backForward;

   @NonNull
   public final AppCompatImageButton btnFf;

   @NonNull
   public final AppCompatImageButton btnNext;

   @NonNull
   public final AppCompatImageButton btnPrevious;

   @NonNull
   public final AppCompatImageButton closeButton;

   /**
    * Same object as the root, because bind assigns the cast root rather than looking up a child.
    */
   @NonNull
   public final FrameLayout container;

   @NonNull
   public final LinearLayoutCompat linearLayout;

   @NonNull
   public final AppCompatImageButton mediaMute;

   @NonNull
   public final AppCompatImageButton mediaRotate;

   @NonNull
   public final AppCompatImageButton mediaZoom;

   @NonNull
   public final AppCompatImageButton openInSystem;

   @NonNull
   public final AppCompatImageButton subtitlePicker;

   @NonNull
   public final AppCompatImageButton videoScreen;

   @NonNull
   public final LinearLayoutCompat videoSeekbarLayout;

   /**
    * Filled from ViewIds.progressBar, not from an id named after the field.
    */
   @NonNull
   public final ProgressBar videoSeekbarLoading;

   @NonNull
   public final AppCompatImageButton videoTools;

   /**
    * Found by ViewIds.videoView, the same id VideoControlsBinding reads as a plain VideoView; here
    * the view with that id must be a FastVideoView or the assignment in bind throws
    * ClassCastException.
    */
   @NonNull
   public final FastVideoView videoView;

   /**
    * Private so only bind creates instances; with fifteen parameters of the same few types, the
    * call at the end of bind has to keep exactly this order.
    */
   private VideoPlayerBinding(@NonNull FrameLayout rootView,
        @NonNull final AppCompatImageButton backForward, @NonNull final AppCompatImageButton btnFf,
        @NonNull final AppCompatImageButton btnNext, @NonNull final AppCompatImageButton btnPrevious,
        @NonNull final AppCompatImageButton closeButton, @NonNull final FrameLayout container,
        @NonNull final LinearLayoutCompat linearLayout, @NonNull final AppCompatImageButton mediaMute,
        @NonNull final AppCompatImageButton mediaRotate, @NonNull final AppCompatImageButton mediaZoom,
        @NonNull final AppCompatImageButton openInSystem,
        @NonNull final AppCompatImageButton subtitlePicker, @NonNull final AppCompatImageButton videoScreen,
        @NonNull final LinearLayoutCompat videoSeekbarLayout, @NonNull final ProgressBar videoSeekbarLoading,
        @NonNull final AppCompatImageButton videoTools, @NonNull final FastVideoView videoView) {
     this.rootView = rootView;
     this.backForward = backForward;
     this.btnFf = btnFf;
     this.btnNext = btnNext;
     this.btnPrevious = btnPrevious;
     this.closeButton = closeButton;
     this.container = container;
     this.linearLayout = linearLayout;
     this.mediaMute = mediaMute;
     this.mediaRotate = mediaRotate;
     this.mediaZoom = mediaZoom;
     this.openInSystem = openInSystem;
     this.subtitlePicker = subtitlePicker;
     this.videoScreen = videoScreen;
     this.videoSeekbarLayout = videoSeekbarLayout;
     this.videoSeekbarLoading = videoSeekbarLoading;
     this.videoTools = videoTools;
     this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
     return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent only shapes the root's layout parameters during inflation; attaching is done
     // below by addView, which needs a non-null parent when attachToParent is true.
     View root = inflater.inflate(LayoutIds.videoPlayer, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
     // Each lookup that finds nothing breaks out with the id of the missing view.
     int id;
     // With backForward and btnFf both missing, the first check breaks while id is
     // ViewIds.backForward, so the message names backForward.
     missingId: {
       id = ViewIds.backForward;
       AppCompatImageButton backForward = ViewBindings.findChildViewById(rootView, id);
       if (backForward == null) {
         break missingId;
       }

       id = ViewIds.btnFf;
       AppCompatImageButton btnFf = ViewBindings.findChildViewById(rootView, id);
       if (btnFf == null) {
         break missingId;
       }

       id = ViewIds.btnNext;
       AppCompatImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
       if (btnNext == null) {
         break missingId;
       }

       id = ViewIds.btnPrevious;
       AppCompatImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
       if (btnPrevious == null) {
         break missingId;
       }

       id = ViewIds.closeButton;
       AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
       if (closeButton == null) {
         break missingId;
       }

       // A root that is not a FrameLayout throws ClassCastException here, after the five button
       // lookups but before the rest.
       FrameLayout container = (FrameLayout) rootView;

       id = ViewIds.linearLayout;
       LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
       if (linearLayout == null) {
         break missingId;
       }

       id = ViewIds.mediaMute;
       AppCompatImageButton mediaMute = ViewBindings.findChildViewById(rootView, id);
       if (mediaMute == null) {
         break missingId;
       }

       id = ViewIds.mediaRotate;
       AppCompatImageButton mediaRotate = ViewBindings.findChildViewById(rootView, id);
       if (mediaRotate == null) {
         break missingId;
       }

       id = ViewIds.mediaZoom;
       AppCompatImageButton mediaZoom = ViewBindings.findChildViewById(rootView, id);
       if (mediaZoom == null) {
         break missingId;
       }

       id = ViewIds.openInSystem;
       AppCompatImageButton openInSystem = ViewBindings.findChildViewById(rootView, id);
       if (openInSystem == null) {
         break missingId;
       }

       id = ViewIds.subtitlePicker;
       AppCompatImageButton subtitlePicker = ViewBindings.findChildViewById(rootView, id);
       if (subtitlePicker == null) {
         break missingId;
       }

       id = ViewIds.videoScreen;
       AppCompatImageButton videoScreen = ViewBindings.findChildViewById(rootView, id);
       if (videoScreen == null) {
         break missingId;
       }

       id = ViewIds.videoSeekbarLayout;
       LinearLayoutCompat videoSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
       if (videoSeekbarLayout == null) {
         break missingId;
       }

       id = ViewIds.progressBar;
       ProgressBar videoSeekbarLoading = ViewBindings.findChildViewById(rootView, id);
       if (videoSeekbarLoading == null) {
         break missingId;
       }

       id = ViewIds.videoTools;
       AppCompatImageButton videoTools = ViewBindings.findChildViewById(rootView, id);
       if (videoTools == null) {
         break missingId;
       }

       id = ViewIds.videoView;
       FastVideoView videoView = ViewBindings.findChildViewById(rootView, id);
       if (videoView == null) {
         break missingId;
       }

       // The root cast repeats the one made for container, so it cannot fail at this point.
       return new VideoPlayerBinding((FrameLayout) rootView, backForward, btnFf, btnNext,
           btnPrevious, closeButton, container, linearLayout, mediaMute, mediaRotate, mediaZoom,
           openInSystem, subtitlePicker, videoScreen, videoSeekbarLayout, videoSeekbarLoading,
           videoTools, videoView);
     }
     // Only a break reaches this line; id still holds the id of the view that was not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
