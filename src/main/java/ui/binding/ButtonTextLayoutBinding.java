/*
 * Wraps the buttonTextLayout view tree, a LinearLayout holding a button and a text view, in typed
 * fields. inflate creates the tree without attaching it, adds it to parent on request and passes
 * the root to bind, which resolves the children or throws when one is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextLayoutBinding implements ViewBinding {

    private final LinearLayout root;

    public final Button button;
    public final LinearLayout container;
    public final TextView textView;

    private ButtonTextLayoutBinding(
        LinearLayout root,
        Button button,
        LinearLayout container,
        TextView textView
    ) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.textView = textView;
    }

    @NonNull
    public static ButtonTextLayoutBinding bind(@NonNull View view) {
        int id;
        id = ViewIds.textButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // container is the root itself, so container and getRoot() return the same object; the
            // cast runs only after the button is found, so a missing button is reported before a
            // wrong root type could raise ClassCastException.
            LinearLayout container = (LinearLayout) view;
            id = ViewIds.subtitleView;
            // The text view is looked up under ViewIds.subtitleView, and a failure message names
            // that id.
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ButtonTextLayoutBinding((LinearLayout) view, button, container, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ButtonTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.buttonTextLayout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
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
