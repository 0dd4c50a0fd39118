/*
 * Typed access to a FrameLayout-rooted pager layout. inflate builds LayoutIds.indicator_pager and
 * can attach it; bind finds the indicator, the image button and the view pager by id. The first
 * missing child aborts binding with a NullPointerException naming its resource id.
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

public final class IndicatorPagerBinding implements ViewBinding {

    private final FrameLayout root;

    public final AppCompatImageButton button;

    public final ViewPager pager;

    public final IndicatorView indicator;

    private IndicatorPagerBinding(FrameLayout root,
                                  IndicatorView indicator,
                                  AppCompatImageButton button,
                                  ViewPager pager) {
        this.root = root;
        this.indicator = indicator;
        this.button = button;
        this.pager = pager;
    }

    public static IndicatorPagerBinding bind(View view) {
        // Tracks the id of the current lookup so the error below names the first child not found.
        int id;
        id = ViewIds.indicator;
        IndicatorView indicator = ViewBindings.<IndicatorView>findChildViewById(view, id);
        if (indicator != null) {
            id = ViewIds.image_button;
            AppCompatImageButton button = ViewBindings.<AppCompatImageButton>findChildViewById(view, id);
            if (button != null) {
                id = ViewIds.view_pager;
                ViewPager pager = ViewBindings.<ViewPager>findChildViewById(view, id);
                if (pager != null) {
                    // All three children were found; the root is cast to FrameLayout here.
                    return new IndicatorPagerBinding((FrameLayout) view, indicator, button, pager);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IndicatorPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching so layout params still come from root; addView runs only when
        // attachToRoot is true.
        View view = inflater.inflate(LayoutIds.indicator_pager, root, false);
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
