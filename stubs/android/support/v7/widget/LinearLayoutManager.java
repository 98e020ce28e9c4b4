// Small working replacement, for this app only, of recyclerview-v7's LinearLayoutManager (the
// real library is not served by any registry here): it only tells the stand-in RecyclerView to
// lay its items out in one scrolling column or row.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any orientation is accepted and treated as vertical unless HORIZONTAL; recyclerview-v7
        // throws for other values.
        super(orientation, 1, reverseLayout);
    }
}
