// Small working replacement, for this app only, of recyclerview-v7's RecyclerView (the real
// library is not served by any registry here). Nothing is recycled: every item the adapter gives
// gets its own view holder, created and bound once, inside a scrolling LinearLayout (rows of
// spanCount cells for a grid). The whole list is rebuilt on setAdapter, setLayoutManager and
// notifyDataSetChanged.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {

    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private LayoutManager layout;
    private FrameLayout scroller;
    private LinearLayout content;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        // The list is rebuilt at once here, whereas the real RecyclerView only requests a layout
        // and fills in its items on the next layout pass.
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        rebuild();
    }

    private void rebuild() {
        // Holders of the previous build are gone from the screen and no longer have a position.
        for (ViewHolder old : holders) {
            old.position = NO_POSITION;
        }
        holders.clear();
        if (layout == null) {
            return;
        }
        boolean horizontal = layout.orientation == LinearLayoutManager.HORIZONTAL;
        if (scroller == null || horizontal != (scroller instanceof HorizontalScrollView)) {
            removeAllViews();
            scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            content = new LinearLayout(getContext());
            content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            scroller.addView(content, horizontal
                    ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        LinearLayout row = null;
        // All items are created and bound up front and kept, unlike the real RecyclerView, which
        // makes holders only for the items on screen and recycles them while scrolling.
        for (int i = 0; i < count; i++) {
            int position = layout.reverse ? count - 1 - i : i;
            ViewGroup parent = content;
            if (layout.spanCount > 1) {
                if (i % layout.spanCount == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(layout.spanCount);
                    content.addView(row, new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            ViewHolder holder = adapter.createAndBind(parent, position);
            holders.add(holder);
            if (layout.spanCount > 1) {
                // Each cell takes an equal share of the row's width.
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                LinearLayout.LayoutParams cell = params instanceof LinearLayout.LayoutParams
                        ? (LinearLayout.LayoutParams) params
                        : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                cell.width = 0;
                cell.weight = 1;
                holder.itemView.setLayoutParams(cell);
            }
            parent.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebuild();
            }
        }

        VH createAndBind(ViewGroup parent, int position) {
            // The view type is always 0 in this stub, which has no getItemViewType; the real
            // Adapter passes getItemViewType(position).
            VH holder = onCreateViewHolder(parent, 0);
            holder.position = position;
            onBindViewHolder(holder, position);
            return holder;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        final int orientation;
        final int spanCount;
        final boolean reverse;

        LayoutManager(int orientation, int spanCount, boolean reverse) {
            this.orientation = orientation;
            this.spanCount = spanCount;
            this.reverse = reverse;
        }
    }
}
