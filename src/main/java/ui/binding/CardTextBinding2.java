/*
 * Binds the cardText layout, a CardView root holding one required text view, to typed fields.
 * inflate creates the tree detached, optionally attaches it, and calls bind, which either returns
 * the binding or throws if the text view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding2 implements ViewBinding {

    private final CardView root;

    public final CardView container;
    public final TextView textView;

    private CardTextBinding2(
        CardView root,
        CardView container,
        TextView textView
    ) {
        this.root = root;
        this.container = container;
        this.textView = textView;
    }

    @NonNull
    public static CardTextBinding2 bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-view message; container ends up as the same
        // object as root.
        CardView container = (CardView) view;
        int id;
        id = ViewIds.cardTextView;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            return new CardTextBinding2((CardView) view, container, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from parent without adding the view to it.
        View root = inflater.inflate(LayoutIds.cardText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
