// Stand-in for the support library's RecyclerView: a ScrollView around a LinearLayout that holds
// one bound row per adapter item and follows every change notice.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        // The manager is ignored beyond making rows vertical; in the support library it lays them
        // out.
        rows.setOrientation(LinearLayout.VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rows.removeAllViews();
        holders.clear();
        changed();
    }

    private void bind(int from, int to) {
        for (int i = from; i < to; i++) adapter.onBindViewHolder(holders.get(i), i);
    }

    private void inserted(int position) {
        ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
        holders.add(position, holder);
        rows.addView(holder.itemView, position);
        bind(position, holders.size());
    }

    /**
     * Every item gets its own row, made and bound at once, unlike the support library, which
     * recycles rows and binds those coming into view.
     */
    private void changed() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(count);
            rows.removeViewAt(count);
        }
        while (holders.size() < count) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holders.add(holder);
            rows.addView(holder.itemView);
        }
        bind(0, count);
    }

    public abstract static class Adapter {
        /** The list that the adapter's notices reach. */
        private RecyclerView view;

        public abstract int getItemCount();

        /** Creates a holder for a new row. */
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public final void notifyItemChanged(int position) {
            if (view != null) view.bind(position, position + 1);
        }

        public final void notifyItemInserted(int position) {
            if (view != null) view.inserted(position);
        }

        public final void notifyDataSetChanged() {
            if (view != null) view.changed();
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
