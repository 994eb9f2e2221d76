/*
 * A ListView set up for timeline rows.
 */
package com.melterex.largefactory.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of a logistics trace: a ListView without dividers whose rows draw their own node and
 * line (the adapter's trace rows), so the entries read as one time line.
 */
public class CustomNodeListView extends ListView {

    public CustomNodeListView(Context context) {
        super(context);
        init();
    }

    public CustomNodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // No dividers, so the node lines of adjacent rows join without gaps.
        setDivider(null);
        // A transparent cache colour hint keeps the list from painting a solid background behind
        // the rows while scrolling.
        setCacheColorHint(Color.TRANSPARENT);
    }
}
