/*
 * Maps the titleImage layout, a FrameLayout with a title, an image and a subtitle, to typed
 * fields. inflate creates the tree detached and optionally attaches it before calling bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first id not
 * found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleImageBinding implements ViewBinding {

    private final FrameLayout root;

    public final TextView titleView;
    public final ImageView imageView;
    public final TextView subtitleView;

    private TitleImageBinding(
        FrameLayout root,
        TextView titleView,
        ImageView imageView,
        TextView subtitleView
    ) {
        this.root = root;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static TitleImageBinding bind(@NonNull View view) {
        // Each assignment comes before its lookup so the final throw reports the right view; e.g.
        // a missing title stops the search at once and names ViewIds.titleView even if the image
        // and subtitle are missing too.
        int id;
        id = ViewIds.titleView;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ViewIds.titleImageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.subtitleView;
                TextView subtitleView = ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    // Only after all three children are found is the root cast to FrameLayout,
                    // which throws ClassCastException for any other type.
                    return new TitleImageBinding((FrameLayout) view, titleView, imageView, subtitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static TitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.titleImage, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws.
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
