/*
 * Binds the toolbarGallery layout, a FrameLayout root holding twelve required child views
 * including AppCompat buttons, text views, a GalleryView and a NestedScrollView, to public fields.
 * Both inflate overloads end in bind. bind looks up the twelve children one by one, each step
 * nested in the success of the one before. The binding is built only when every child exists, and
 * the first absent one stops the search with a NullPointerException naming its id. Because the
 * constructor is private, no field of an instance is null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import pl.renbelio.guide.ui.main.view.GalleryView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarGalleryBinding implements ViewBinding {

    private final FrameLayout root;

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton tertiaryButton;
    public final ImageButton closeButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final GalleryView galleryView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    public final CardView cardView;
    public final NestedScrollView scrollView;

    private ToolbarGalleryBinding(
        FrameLayout root,
        AppCompatButton primaryButton,
        AppCompatButton secondaryButton,
        AppCompatButton tertiaryButton,
        ImageButton closeButton,
        ImageView imageView,
        TextView titleView,
        LinearLayout contentLayout,
        GalleryView galleryView,
        TextView descriptionView,
        TextView subtitleView,
        CardView cardView,
        NestedScrollView scrollView
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.galleryView = galleryView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ToolbarGalleryBinding bind(@NonNull View view) {
        // The value of id when control leaves the nested checks is the id whose lookup failed;
        // e.g. if the buttons, image and title are found but contentLayout is not, the last five
        // lookups never run and the message names ViewIds.contentLayout.
        int id;
        id = ViewIds.primaryButton;
        // Each call returns the found view typed as the declared class; a view with this id but a
        // different class throws ClassCastException instead of the missing-view message.
        AppCompatButton primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = ViewIds.secondaryButton;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = ViewIds.tertiaryButton;
                AppCompatButton tertiaryButton = ViewBindings.findChildViewById(view, id);
                if (tertiaryButton != null) {
                    id = ViewIds.closeButton;
                    ImageButton closeButton = ViewBindings.findChildViewById(view, id);
                    if (closeButton != null) {
                        // The image, subtitle, card and scroll views use gallery-specific ids,
                        // while titleView shares ViewIds.titleView with other bindings; lookups
                        // are confined to this view's descendants, so sharing the id does not mix
                        // layouts.
                        id = ViewIds.galleryImageView;
                        ImageView imageView = ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.titleView;
                            TextView titleView = ViewBindings.findChildViewById(view, id);
                            if (titleView != null) {
                                id = ViewIds.contentLayout;
                                LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                                if (contentLayout != null) {
                                    id = ViewIds.galleryView;
                                    GalleryView galleryView = ViewBindings.findChildViewById(view, id);
                                    if (galleryView != null) {
                                        id = ViewIds.descriptionView;
                                        TextView descriptionView = ViewBindings.findChildViewById(view, id);
                                        if (descriptionView != null) {
                                            id = ViewIds.gallerySubtitleView;
                                            TextView subtitleView = ViewBindings.findChildViewById(view, id);
                                            if (subtitleView != null) {
                                                id = ViewIds.galleryCardView;
                                                CardView cardView = ViewBindings.findChildViewById(view, id);
                                                if (cardView != null) {
                                                    id = ViewIds.galleryScrollView;
                                                    NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                    if (scrollView != null) {
                                                        // Reached only after all twelve lookups succeed; the
                                                        // root is cast to FrameLayout last, so a root of
                                                        // another type throws ClassCastException here.
                                                        return new ToolbarGalleryBinding(
                                                            (FrameLayout) view,
                                                            primaryButton,
                                                            secondaryButton,
                                                            tertiaryButton,
                                                            closeButton,
                                                            imageView,
                                                            titleView,
                                                            contentLayout,
                                                            galleryView,
                                                            descriptionView,
                                                            subtitleView,
                                                            cardView,
                                                            scrollView
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ToolbarGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment; the caller must add the returned
        // root somewhere, and no parent-derived layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root, not parent, and bind must
        // receive that root; parent, when given, only supplies layout params.
        View root = inflater.inflate(LayoutIds.toolbarGallery, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent despite
            // its @Nullable annotation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
