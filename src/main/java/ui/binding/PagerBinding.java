/*
 * Typed access to a pager layout rooted at a FrameLayout, with a view pager, an indicator and an
 * image button found by id under the root. inflate builds LayoutIds.pager and can attach it. bind
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.indicator.IndicatorView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PagerBinding implements ViewBinding {

    private final FrameLayout root;

    public final FrameLayout container;

    public final ViewPager pager;

    public final IndicatorView indicator;

    public final AppCompatImageButton button;

    private PagerBinding(FrameLayout root,
                         FrameLayout container,
                         ViewPager pager,
                         IndicatorView indicator,
                         AppCompatImageButton button) {
        this.root = root;
        this.container = container;
        this.pager = pager;
        this.indicator = indicator;
        this.button = button;
    }

    public static PagerBinding bind(View view) {
        // the root view also serves as the container
        FrameLayout container = (FrameLayout) view;

        // Records the id of the current lookup for the failure message; a wrong root type has
        // already failed at the cast above, before any lookup.
        int id;
        id = ViewIds.pager;
        ViewPager pager = ViewBindings.<ViewPager>findChildViewById(view, id);
        if (pager != null) {
            id = ViewIds.indicator;
            IndicatorView indicator = ViewBindings.<IndicatorView>findChildViewById(view, id);
            if (indicator != null) {
                id = ViewIds.pager_button;
                AppCompatImageButton button = ViewBindings.<AppCompatImageButton>findChildViewById(view, id);
                if (button != null) {
                    // container is passed twice, so the root and container fields refer to the
                    // same FrameLayout.
                    return new PagerBinding(container, container, pager, indicator, button);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attachment is left to the code below, so it happens only when attachToRoot is true.
        View view = inflater.inflate(LayoutIds.pager, root, false);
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
