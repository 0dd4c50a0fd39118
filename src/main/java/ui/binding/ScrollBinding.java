/*
 * Wraps the scroll layout, a LinearLayout root holding one NestedScrollView, in a typed binding.
 * Both inflate overloads lead to bind. bind returns the binding when the scroll view is found and
 * otherwise throws a NullPointerException naming ViewIds.scrollView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollBinding implements ViewBinding {

    private final LinearLayout root;

    public final NestedScrollView scrollView;

    private ScrollBinding(
        LinearLayout root,
        NestedScrollView scrollView
    ) {
        this.root = root;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollBinding bind(@NonNull View view) {
        int id;
        id = ViewIds.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView != null) {
            // A root that is not a LinearLayout throws ClassCastException here, after the scroll
            // view was found.
            return new ScrollBinding((LinearLayout) view, scrollView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent: nothing is attached and no parent-derived
        // layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.scroll, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
