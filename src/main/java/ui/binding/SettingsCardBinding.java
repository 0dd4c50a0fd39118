/*
 * Typed access to a settings card layout rooted at a FrameLayout, with a card view, a Compose host
 * view, a switch and a label. bind resolves all four by id in that order and throws a
 * NullPointerException naming the first missing id. inflate builds LayoutIds.settings_card and
 * hands the view to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SettingsCardBinding implements ViewBinding {

    private final FrameLayout root;

    /**
     * Found under the id ViewIds.container, not under an id named after the card.
     */
    public final CardView card;

    public final ComposeView compose;

    public final Switch toggle;

    public final TextView label;

    private SettingsCardBinding(FrameLayout root,
                                CardView card,
                                ComposeView compose,
                                Switch toggle,
                                TextView label) {
        this.root = root;
        this.card = card;
        this.compose = compose;
        this.toggle = toggle;
        this.label = label;
    }

    public static SettingsCardBinding bind(View view) {
        // Tracks the id of the current lookup so the failure path names the missing view.
        int id;
        id = ViewIds.container;
        CardView card = ViewBindings.<CardView>findChildViewById(view, id);
        if (card != null) {
            id = ViewIds.compose_view;
            ComposeView compose = ViewBindings.<ComposeView>findChildViewById(view, id);
            if (compose != null) {
                id = ViewIds.toggle;
                Switch toggle = ViewBindings.<Switch>findChildViewById(view, id);
                if (toggle != null) {
                    id = ViewIds.label;
                    TextView label = ViewBindings.<TextView>findChildViewById(view, id);
                    if (label != null) {
                        // All four were found; the root must be a FrameLayout or the cast throws.
                        return new SettingsCardBinding((FrameLayout) view, card, compose, toggle, label);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SettingsCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, then attaches only when attachToRoot is true, so a null root
        // works only in the false case.
        View view = inflater.inflate(LayoutIds.settings_card, root, false);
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
