/*
 * Gives typed access to two required buttons beneath a LinearLayout root. Callers inflate the
 * layout themselves and pass its root to bind. bind checks firstButton and then secondButton, and
 * throws on the first one it cannot find.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualButtonBinding implements ViewBinding {

    private final LinearLayout root;

    public final LinearLayout content;
    public final Button firstButton;
    public final Button secondButton;

    private DualButtonBinding(
        LinearLayout root,
        LinearLayout content,
        Button firstButton,
        Button secondButton
    ) {
        this.root = root;
        this.content = content;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View view) {
        // The root cast runs before either lookup, so a root that is not a LinearLayout throws
        // ClassCastException first; content and getRoot() refer to the same view.
        LinearLayout content = (LinearLayout) view;
        int id;
        id = ViewIds.firstButton;
        Button firstButton = ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = ViewIds.secondButton;
            Button secondButton = ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                return new DualButtonBinding((LinearLayout) view, content, firstButton, secondButton);
            }
        }
        // id names the last lookup tried: if firstButton is missing, secondButton is never
        // searched and the message names ViewIds.firstButton.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
