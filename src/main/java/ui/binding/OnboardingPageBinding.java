/*
 * Typed access to an onboarding page layout rooted at a LinearLayoutCompat. bind checks five
 * required children in order: the animated logo, frame, container, title and footer. It throws a
 * NullPointerException naming the first missing id. inflate builds LayoutIds.onboarding_page and
 * hands the result to bind. The first four lookups match AnimatedLogoBinding's, with a footer in
 * place of the action button and subtitle.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renbelio.guide.ui.onboarding.views.AnimateLogo;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class OnboardingPageBinding implements ViewBinding {

    private final LinearLayoutCompat root;

    public final AnimateLogo logo;

    public final LinearLayoutCompat compat;

    public final FrameLayout layout;

    public final LinearLayout footer;

    public final TextView title;

    private OnboardingPageBinding(LinearLayoutCompat root,
                                  AnimateLogo logo,
                                  FrameLayout layout,
                                  LinearLayoutCompat compat,
                                  TextView title,
                                  LinearLayout footer) {
        this.root = root;
        this.logo = logo;
        this.layout = layout;
        this.compat = compat;
        this.title = title;
        this.footer = footer;
    }

    public static OnboardingPageBinding bind(View view) {
        // Always holds the id being looked up, so the failure path reports the right view.
        int id;
        id = ViewIds.animate_logo;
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
                        id = ViewIds.footer;
                        LinearLayout footer = ViewBindings.<LinearLayout>findChildViewById(view, id);
                        if (footer != null) {
                            // Reached only with all five children non-null; the root cast fails
                            // for any other root type.
                            return new OnboardingPageBinding((LinearLayoutCompat) view, logo, layout, compat, title, footer);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OnboardingPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching, then adds to root only when asked, so root must be non-null
        // in that case.
        View view = inflater.inflate(LayoutIds.onboarding_page, root, false);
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
