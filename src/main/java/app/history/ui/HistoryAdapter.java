/*
 * Shows a list of StorageInfo history rows in a RecyclerView, each with a name, a formatted date,
 * and open and remove buttons. The adapter keeps its own mutable copy of the items. Sorting,
 * clearing and removal change that copy and then notify the view so it redraws. Each view holder
 * binds one item and routes button taps back to the adapter, which removes the row itself on
 * remove and then forwards open or remove events to an optional listener.
 */
package app.history.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ItemHistoryBinding;
import app.model.StorageInfo;
import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * This is an owned copy of the caller's list, so removals here leave the caller's list alone;
     * sortItems replaces it with a new list.
     */
    private List<StorageInfo> items;
    /**
     * May be null, in which case taps still remove rows but notify no one.
     */
    private HistoryListener listener;

    public HistoryAdapter(List<StorageInfo> historyItems) {
        Intrinsics.checkNotNullParameter(historyItems, "historyItems");
        this.items = CollectionsKt.toMutableList(historyItems);
    }

    private StorageInfo getItem(int position) {
        return items.get(position);
    }

    public final void sortItems(SortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Comparator comparator;
        // Each SortType label maps back to its own value through fromLabel, so NAME and DATE pick
        // their comparators and the default branch is not reached for these two.
        switch (SortType.companion.fromLabel(sortType.getLabel())) {
            case NAME:
                comparator = new NameComparator();
                break;
            case DATE:
                comparator = new DateComparator();
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // sortedWith returns a new stable-sorted list, so items with equal keys keep their current
        // relative order; the whole list is redrawn because any row may have moved.
        items = CollectionsKt.toMutableList(CollectionsKt.sortedWith(items, comparator));
        notifyDataSetChanged();
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final HistoryListener getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(getItem(position));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * position must lie in 0 until getItemCount(), otherwise the list throws; notifyItemRemoved
     * lets the rows below shift up without a full redraw.
     */
    public final void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public final void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public enum SortType {
        NAME("name"),
        DATE("date");

        public static final Companion companion = new Companion(null);
        private final String label;

        SortType(String str) {
            this.label = str;
        }

        public final String getLabel() {
            return this.label;
        }

        public static final class Companion {

            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Matches the exact, case-sensitive label and falls back to NAME when nothing matches,
             * so "date" gives DATE while "Date" or "size" give NAME.
             */
            public final SortType fromLabel(String type) {
                Intrinsics.checkNotNullParameter(type, "type");
                SortType[] values = SortType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    SortType sortType = null;
                    if (i < length) {
                        SortType sortType2 = values[i];
                        if (Intrinsics.areEqual(sortType2.getLabel(), type)) {
                            sortType = sortType2;
                        }
                        if (sortType != null) {
                            return sortType;
                        }
                        i++;
                    } else {
                        // Reached only after every value failed to match, so the NAME default
                        // applies.
                        if (sortType == null) {
                            sortType = SortType.NAME;
                        }
                        return sortType;
                    }
                }
            }
        }
    }

    /**
     * Callbacks from the row buttons; onRemove runs after the row is already gone from the
     * adapter.
     */
    public interface HistoryListener {
        void onRemove(StorageInfo historyItem);

        void onOpen(StorageInfo historyItem);
    }

    public final  class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBinding binding;

        public HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs on every bind of a recycled holder, so the click listeners are replaced each time
         * to capture the item now shown rather than an earlier one.
         */
        public final void bind(StorageInfo historyItem) {
            Intrinsics.checkNotNullParameter(historyItem, "historyItem");
            binding.getRoot().setTag(historyItem);
            binding.nameText.setText(historyItem.getLabel());
            // This pattern yields the month abbreviation, day, year, 12-hour time and AM/PM
            // marker, all in English.
            binding.dateText.setText(DateFormatter.formatDate(historyItem.getTimeStamp(), "MMM d, yyyy h:mm a"));
            binding.removeButton.setOnClickListener(view -> handleRemove(HistoryAdapter.this, HistoryViewHolder.this, historyItem, view));
            binding.openButton.setOnClickListener(view -> handleOpen(HistoryAdapter.this, historyItem, view));
        }

        private static final void handleOpen(HistoryAdapter adapter, StorageInfo historyItem, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(historyItem, "$historyItem");
            // The listener is fetched when tapped, so one set after binding still receives the
            // event; with none set the tap does nothing.
            HistoryListener listener = adapter.getListener();
            if (listener != null) {
                listener.onOpen(historyItem);
            }
        }

        private static final void handleRemove(HistoryAdapter adapter, HistoryViewHolder viewHolder, StorageInfo historyItem, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            Intrinsics.checkNotNullParameter(historyItem, "$historyItem");
            // The position is read at click time, not bind time, so earlier removals are taken
            // into account. The row is removed before the listener is told. A row already on its way
            // out has no position, so a second tap on it does nothing.
            int position = viewHolder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.removeItem(position);
            HistoryListener listener = adapter.getListener();
            if (listener != null) {
                listener.onRemove(historyItem);
            }
        }
    }
}
