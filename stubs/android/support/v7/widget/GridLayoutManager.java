// Small working replacement, for this app only, of recyclerview-v7's GridLayoutManager (the real
// library is not served by any registry here): it only tells the stand-in RecyclerView to lay its
// items out in a vertically scrolling grid of spanCount equal columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        // No check that spanCount is at least 1 here, unlike recyclerview-v7, which throws.
        super(LinearLayoutManager.VERTICAL, spanCount, false);
    }
}
