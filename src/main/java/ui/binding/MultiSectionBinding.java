/*
 * Binds the multiSection layout, a FrameLayout root containing nested LinearLayoutCompat sections,
 * a card, a button, a frame and two text views, to nine public fields. inflate builds the tree
 * detached, adds it to parent when asked, and passes the root to bind. bind resolves the nine
 * children one after another, each nested inside the previous success. It returns only when all
 * are present and otherwise throws a NullPointerException naming the first missing id. The
 * constructor is private, so every field of an instance is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiSectionBinding implements ViewBinding {

    private final FrameLayout root;

    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final Button button;
    public final CardView cardView;
    public final TextView titleView;
    public final LinearLayoutCompat thirdLayout;
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat fourthLayout;
    public final TextView footerView;

    private MultiSectionBinding(
        FrameLayout root,
        LinearLayoutCompat firstLayout,
        LinearLayoutCompat secondLayout,
        Button button,
        CardView cardView,
        TextView titleView,
        LinearLayoutCompat thirdLayout,
        FrameLayout frameLayout,
        LinearLayoutCompat fourthLayout,
        TextView footerView
    ) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.button = button;
        this.cardView = cardView;
        this.titleView = titleView;
        this.thirdLayout = thirdLayout;
        this.frameLayout = frameLayout;
        this.fourthLayout = fourthLayout;
        this.footerView = footerView;
    }

    @NonNull
    public static MultiSectionBinding bind(@NonNull View view) {
        // Holds the id of the lookup being tried; the throw at the end reads it after control
        // leaves the nested ifs, so moving an assignment after its lookup would make the message
        // name the wrong view.
        int id;
        id = ViewIds.firstLayout;
        LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(view, id);
        if (firstLayout != null) {
            id = ViewIds.secondLayout;
            LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(view, id);
            if (secondLayout != null) {
                // ViewIds.button and ViewIds.cardView are also used by CardRecyclerBinding;
                // findChildViewById searches only beneath the given view, so the same id in
                // another layout does not interfere.
                id = ViewIds.button;
                Button button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = ViewIds.cardView;
                    CardView cardView = ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = ViewIds.titleView;
                        TextView titleView = ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = ViewIds.thirdLayout;
                            LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(view, id);
                            if (thirdLayout != null) {
                                id = ViewIds.frameLayout;
                                FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                                if (frameLayout != null) {
                                    id = ViewIds.fourthLayout;
                                    LinearLayoutCompat fourthLayout = ViewBindings.findChildViewById(view, id);
                                    if (fourthLayout != null) {
                                        // The footer text view is looked up under
                                        // ViewIds.subtitleView, so a missing footer is reported
                                        // with the subtitleView resource name.
                                        id = ViewIds.subtitleView;
                                        TextView footerView = ViewBindings.findChildViewById(view, id);
                                        if (footerView != null) {
                                            // The root is cast to FrameLayout only after all nine
                                            // children are found; a different root type throws
                                            // ClassCastException here.
                                            return new MultiSectionBinding(
                                                (FrameLayout) view,
                                                firstLayout,
                                                secondLayout,
                                                button,
                                                cardView,
                                                titleView,
                                                thirdLayout,
                                                frameLayout,
                                                fourthLayout,
                                                footerView
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static MultiSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; attaching is left to addView below so that bind
        // receives the inflated root itself, since inflate with attachToRoot true would return
        // parent instead.
        View root = inflater.inflate(LayoutIds.multiSection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
