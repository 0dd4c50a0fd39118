/*
 * Exposes three image views of the threeImage layout beneath a FrameLayout root. inflate builds
 * the tree detached, adds it to parent when requested, and passes the root to bind. bind finds the
 * images in the order first, second, third and builds the binding only when all three exist. Every
 * field of a returned instance is therefore non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeImageBinding implements ViewBinding {

    private final FrameLayout root;

    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;

    private ThreeImageBinding(
        FrameLayout root,
        ImageView firstImageView,
        ImageView secondImageView,
        ImageView thirdImageView
    ) {
        this.root = root;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
    }

    @NonNull
    public static ThreeImageBinding bind(@NonNull View view) {
        // Tracks the id being searched; if the second image is missing, the third is never looked
        // up and the exception names ViewIds.secondImageView.
        int id;
        id = ViewIds.firstImageView;
        ImageView firstImageView = ViewBindings.findChildViewById(view, id);
        if (firstImageView != null) {
            id = ViewIds.secondImageView;
            ImageView secondImageView = ViewBindings.findChildViewById(view, id);
            if (secondImageView != null) {
                id = ViewIds.thirdImageView;
                ImageView thirdImageView = ViewBindings.findChildViewById(view, id);
                if (thirdImageView != null) {
                    // The FrameLayout cast comes after all lookups, so a wrong root type shows up
                    // as ClassCastException only once the children are confirmed present.
                    return new ThreeImageBinding(
                        (FrameLayout) view,
                        firstImageView,
                        secondImageView,
                        thirdImageView
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ThreeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the new root itself, which bind
        // requires; parent, if given, only supplies layout params until addView runs.
        View root = inflater.inflate(LayoutIds.threeImage, parent, false);
        if (attachToParent) {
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
