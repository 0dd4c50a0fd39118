// Stand-in for FastVideoView (com.warnyul.android.widget), which no reachable registry serves.
package com.warnyul.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The platform VideoView under the library's name: it plays a URI with the same start, pause and
 * seek calls.
 */
public class FastVideoView extends VideoView {
    public FastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
