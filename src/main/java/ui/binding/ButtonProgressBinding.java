/*
 * Holds typed references to the button, text view and progress bar of the buttonProgress layout,
 * whose root is a LinearLayout. inflate builds the view tree without attaching it, adds it to
 * parent if asked, then hands the root to bind. bind looks up each child by id and either returns
 * a filled binding or throws. The constructor is private, so instances come only from bind and
 * every public field is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonProgressBinding implements ViewBinding {

    private final LinearLayout root;

    public final Button button;
    public final TextView textView;
    public final ProgressBar progressBar;

    private ButtonProgressBinding(
        LinearLayout root,
        Button button,
        TextView textView,
        ProgressBar progressBar
    ) {
        this.root = root;
        this.button = button;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ButtonProgressBinding bind(@NonNull View view) {
        // id holds the resource id of the lookup in progress, so the thrown message names the view
        // that was not found; e.g. if the button and text view are found but the progress bar is
        // not, the message ends with the progress bar's resource name.
        int id;
        id = ViewIds.progressButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.progressTextView;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = ViewIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    return new ButtonProgressBinding((LinearLayout) view, button, textView, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.buttonProgress, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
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
