/*
 * Maps the imageCaption layout, a FrameLayout root with a button, an image and two text views, to
 * typed fields. Both inflate overloads end in bind, which resolves the four children in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find. The one-argument
 * inflate produces a detached tree, and the three-argument form can add the tree to parent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCaptionBinding implements ViewBinding {

    private final FrameLayout root;

    public final Button button;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    private ImageCaptionBinding(
        FrameLayout root,
        Button button,
        TextView titleView,
        ImageView imageView,
        TextView subtitleView
    ) {
        this.root = root;
        this.button = button;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ImageCaptionBinding bind(@NonNull View view) {
        // Lookup order is button, title, image, subtitle, and each step runs only if the previous
        // one succeeded, so only one missing view is ever reported even when several are absent.
        int id;
        id = ViewIds.captionButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                id = ViewIds.captionImageView;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.subtitleView;
                    TextView subtitleView = ViewBindings.findChildViewById(view, id);
                    if (subtitleView != null) {
                        return new ImageCaptionBinding((FrameLayout) view, button, titleView, imageView, subtitleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no parent-derived layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.imageCaption, parent, false);
        if (attachToParent) {
            // parent must be non-null here; its @Nullable annotation holds only when
            // attachToParent is false.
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
