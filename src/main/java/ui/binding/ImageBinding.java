/*
 * View binding for an ImageView root with no bound children; inflate builds LayoutIds.image, can
 * add it to root, and bind wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class ImageBinding implements ViewBinding {

    private final ImageView root;

    private ImageBinding(ImageView rootView) {
        this.root = rootView;
    }

    public static ImageBinding bind(View rootView) {
        // A null view fails with a NullPointerException whose message is rootView; a root of
        // another type fails the ImageView cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ImageBinding((ImageView) rootView);
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not attached here, so root only supplies layout params; addView follows when requested.
        View view = inflater.inflate(LayoutIds.image, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ImageView getRoot() {
        return this.root;
    }
}
