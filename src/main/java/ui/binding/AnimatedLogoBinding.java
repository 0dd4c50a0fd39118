/*
 * Typed access to the views of the animated logo layout. inflate builds the layout from
 * LayoutIds.animated_logo and can attach it; bind then looks up six required children by id and
 * wraps them with the root. A lookup that finds nothing stops bind and raises a
 * NullPointerException naming that resource id. The root is cast to LinearLayoutCompat, so a
 * layout with another root type fails with a ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.onboarding.views.AnimateLogo;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class AnimatedLogoBinding implements ViewBinding {

    private final LinearLayoutCompat root;

    public final Button actionButton;

    public final LinearLayoutCompat compat;

    public final AnimateLogo logo;

    public final FrameLayout layout;

    public final TextView subtitle;

    public final TextView title;

    private AnimatedLogoBinding(LinearLayoutCompat root,
                               AnimateLogo logo,
                               FrameLayout layout,
                               LinearLayoutCompat compat,
                               TextView title,
                               Button actionButton,
                               TextView subtitle) {
        this.root = root;
        this.logo = logo;
        this.layout = layout;
        this.compat = compat;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
    }

    public static AnimatedLogoBinding bind(View view) {
        // Holds the id of the lookup in progress, so after any failed check it names the view that
        // was missing.
        int id;
        id = ViewIds.animate_logo;
        // Lookups run in this order and stop at the first miss; if both animate_logo and title are
        // absent, only animate_logo is reported.
        AnimateLogo logo = ViewBindings.<AnimateLogo>findChildViewById(view, id);
        if (logo != null) {
            id = ViewIds.frame;
            FrameLayout layout = ViewBindings.<FrameLayout>findChildViewById(view, id);
            if (layout != null) {
                id = ViewIds.container;
                LinearLayoutCompat compat = ViewBindings.<LinearLayoutCompat>findChildViewById(view, id);
                if (compat != null) {
                    id = ViewIds.title;
                    TextView title = ViewBindings.<TextView>findChildViewById(view, id);
                    if (title != null) {
                        id = ViewIds.action_button;
                        Button actionButton = ViewBindings.<Button>findChildViewById(view, id);
                        if (actionButton != null) {
                            id = ViewIds.subtitle;
                            TextView subtitle = ViewBindings.<TextView>findChildViewById(view, id);
                            if (subtitle != null) {
                                // Reached only when all six children were found. The constructor's
                                // argument order differs from the field declaration order, so keep
                                // this call aligned with the parameter list.
                                return new AnimatedLogoBinding((LinearLayoutCompat) view, logo, layout, compat, title, actionButton, subtitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AnimatedLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root with false lets the inflater build layout params from the parent without
        // attaching. Attaching happens below only on request, and root must then be non-null.
        View view = inflater.inflate(LayoutIds.animated_logo, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
