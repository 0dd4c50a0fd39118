/*
 * Typed access to a progress layout rooted at a FrameLayout with eleven required children: a
 * header, three containers, a subtitle, a progress bar, four labels and an icon. bind looks each
 * up by id in a fixed order and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id. inflate builds LayoutIds.progress and
 * passes the new view to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class ProgressBinding implements ViewBinding {

    private final FrameLayout root;

    public final LinearLayout containerA;

    public final LinearLayout containerB;

    public final LinearLayout containerC;

    public final ImageView icon;

    public final TextView header;

    /**
     * label1 to label4 are separate TextViews; in lookup order, label4 comes after the icon.
     */
    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final ProgressBar progressBar;

    /**
     * Bound from ViewIds.description, not from an id named subtitle.
     */
    public final TextView subtitle;

    /**
     * Parameters follow lookup order, not field declaration order. The call in bind must match
     * them exactly, because several arguments share the TextView type and a swap would still
     * compile.
     */
    private ProgressBinding(FrameLayout root,
                            TextView header,
                            LinearLayout containerA,
                            LinearLayout containerB,
                            LinearLayout containerC,
                            TextView subtitle,
                            ProgressBar progressBar,
                            TextView label1,
                            TextView label2,
                            TextView label3,
                            ImageView icon,
                            TextView label4) {
        this.root = root;
        this.header = header;
        this.containerA = containerA;
        this.containerB = containerB;
        this.containerC = containerC;
        this.subtitle = subtitle;
        this.progressBar = progressBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.icon = icon;
        this.label4 = label4;
    }

    public static ProgressBinding bind(View view) {
        // Updated before every lookup so the error path reports the view whose check failed.
        int id;
        id = ViewIds.header;
        // Eleven nested checks stop at the first null; if label2 and icon are both missing, label2
        // is reported because it is checked earlier.
        TextView header = ViewBindings.<TextView>findChildViewById(view, id);
        if (header != null) {
            id = ViewIds.container_a;
            LinearLayout containerA = ViewBindings.<LinearLayout>findChildViewById(view, id);
            if (containerA != null) {
                id = ViewIds.container_b;
                LinearLayout containerB = ViewBindings.<LinearLayout>findChildViewById(view, id);
                if (containerB != null) {
                    id = ViewIds.container_c;
                    LinearLayout containerC = ViewBindings.<LinearLayout>findChildViewById(view, id);
                    if (containerC != null) {
                        id = ViewIds.description;
                        TextView subtitle = ViewBindings.<TextView>findChildViewById(view, id);
                        if (subtitle != null) {
                            id = ViewIds.progress_bar;
                            ProgressBar progressBar = ViewBindings.<ProgressBar>findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ViewIds.label1;
                                TextView label1 = ViewBindings.<TextView>findChildViewById(view, id);
                                if (label1 != null) {
                                    id = ViewIds.label2;
                                    TextView label2 = ViewBindings.<TextView>findChildViewById(view, id);
                                    if (label2 != null) {
                                        id = ViewIds.label3;
                                        TextView label3 = ViewBindings.<TextView>findChildViewById(view, id);
                                        if (label3 != null) {
                                            id = ViewIds.icon;
                                            ImageView icon = ViewBindings.<ImageView>findChildViewById(view, id);
                                            if (icon != null) {
                                                id = ViewIds.label4;
                                                TextView label4 = ViewBindings.<TextView>findChildViewById(view, id);
                                                if (label4 != null) {
                                                    // Arguments here follow the constructor's parameter
                                                    // order; the root cast requires a FrameLayout.
                                                    return new ProgressBinding((FrameLayout) view, header, containerA, containerB,
                                                            containerC, subtitle, progressBar, label1, label2, label3, icon, label4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id to its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // false defers attachment so root still supplies layout params. addView then runs only
        // when attachToRoot is true, so root must be non-null in that case.
        View view = inflater.inflate(LayoutIds.progress, root, false);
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
