/*
 * Exposes the button, card view and recycler view of the cardRecycler layout, whose root is a
 * ConstraintLayout. Control runs from inflate, which builds the tree detached and optionally adds
 * it to parent, into bind. bind resolves the children in the order button, card view, recycler
 * view and stops at the first one that is absent. Because the constructor is private, every
 * returned instance has all three fields set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardRecyclerBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Button button;
    public final CardView cardView;
    public final RecyclerView recyclerView;

    private CardRecyclerBinding(
        ConstraintLayout root,
        Button button,
        CardView cardView,
        RecyclerView recyclerView
    ) {
        this.root = root;
        this.button = button;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CardRecyclerBinding bind(@NonNull View view) {
        // Reassigned before each lookup so the exception built after the nested checks reports
        // which id was not found; if the card view is missing, the recycler view is never searched
        // and the message names ViewIds.cardView.
        int id;
        id = ViewIds.button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = ViewIds.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The cast assumes the layout's top element is a ConstraintLayout; any other
                    // type throws ClassCastException here, and only after all three children were
                    // found.
                    return new CardRecyclerBinding(
                        (ConstraintLayout) view,
                        button,
                        cardView,
                        recyclerView
                    );
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    @NonNull
    public static CardRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.cardRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
