/*
 * View binding for a FrameLayout root with no bound children; inflate builds LayoutIds.frame, can
 * add it to root, and bind wraps it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources2.LayoutIds;

public final class FrameBinding implements ViewBinding {

    private final FrameLayout root;

    private FrameBinding(FrameLayout rootView) {
        this.root = rootView;
    }

    public static FrameBinding bind(View rootView) {
        // A null view fails with a NullPointerException whose message is rootView; a root of
        // another type fails the FrameLayout cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) rootView);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Not attached here, so root only supplies layout params; addView follows when requested.
        View view = inflater.inflate(LayoutIds.frame, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
