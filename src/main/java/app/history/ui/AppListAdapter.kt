package app.history.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.apps.formatSize
import app.apps.launchApp
import app.apps.textColorWhite
import app.apps.toastLong
import app.model.AppItem
import app.model.AppStatus
import app.model.SortOrder
import app.model.SortSpec
import app.model.SortType
import app.nextbytes.appsmanager.R
import app.settings.Settings
import app.ui.binding.GridItemBinding
import app.ui.binding.ListItemBinding
import q2.a_2

/**
 * Adapter for displaying a list of applications in a RecyclerView.
 * Supports filtering, searching, sorting, and item selection.
 *
 * @property packageManager Package manager handed in by the caller.
 * @property persistence Settings provider for sort order and view preferences.
 */
class AppListAdapter(
    private val packageManager: PackageManager,
    private val persistence: Settings
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback interface for single-item clicks.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: AppItem)
    }

    /**
     * Callback interface for long clicks on an item.
     */
    interface OnItemLongClickListener {
        /**
         * Argument order is item then position, the reverse of onItemClick.
         */
        fun onItemLongClick(item: AppItem, position: Int)
    }

    /**
     * Callback interface for when item selection changes.
     */
    interface OnSelectionChangedListener {
        fun onSelectionChanged(selectedPositions: List<Int>)
    }

    private var clickListener: OnItemClickListener? = null
    private var longClickListener: OnItemLongClickListener? = null
    private var selectionListener: OnSelectionChangedListener? = null

    /**
     * Changed only through setFilterType.
     */
    var filterType = AppStatus.INSTALLED
        private set

    private var sortField = with(SortType.Companion) { fromValue(persistence.sortType!!) }
    private var sortOrder = with(SortOrder.Companion) { fromValue(persistence.sortOrder) }

    /**
     * Set only by submitItems. setFilterType and applySearchQuery throw
     * UninitializedPropertyAccessException if called before it, while removeFromOriginal checks
     * isInitialized and skips.
     */
    private lateinit var originalItems: List<AppItem>
    private var visibleItems: List<AppItem> = emptyList()
    /**
     * Entries are indexes into visibleItems, not items, so a row keeps its check mark only while
     * visibleItems keeps its order. setFilterType clears them for that reason.
     */
    private var selectedPositions: MutableList<Int> = mutableListOf()

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        clickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        longClickListener = listener
    }

    fun setOnSelectionChangedListener(listener: OnSelectionChangedListener?) {
        selectionListener = listener
    }

    /**
     * Applies sorting to visible items using the persisted sort configuration.
     */
    private fun sortItems() {
        // Throws if no sort type has been persisted. Sorting reads the persisted spec, not
        // sortField and sortOrder.
        val sortByString = persistence.sortType!!
        val sortType: SortType = with(SortType.Companion) { fromValue(sortByString) }
        val order = with(SortOrder.Companion) { fromValue(persistence.sortOrder) }

        visibleItems = when (sortType) {
            SortType.NAME -> when (order) {
                // Any order other than ASCENDING sorts descending.
                SortOrder.ASCENDING -> visibleItems.sortedWith(NameAscComparator())
                else -> visibleItems.sortedWith(NameDescComparator())
            }
            SortType.SIZE -> when (order) {
                SortOrder.ASCENDING -> visibleItems.sortedWith(SizeAscComparator())
                else -> visibleItems.sortedWith(SizeDescComparator())
            }
            SortType.INSTALL_DATE -> when (order) {
                SortOrder.ASCENDING -> visibleItems.sortedWith(InstallDateAscComparator())
                else -> visibleItems.sortedWith(InstallDateDescComparator())
            }
            SortType.UPDATED_DATE -> when (order) {
                SortOrder.ASCENDING -> visibleItems.sortedWith(UpdateDateAscComparator())
                else -> visibleItems.sortedWith(UpdateDateDescComparator())
            }
            SortType.TARGET_SDK -> when (order) {
                SortOrder.ASCENDING -> visibleItems.sortedWith(TargetSdkAscComparator())
                else -> visibleItems.sortedWith(TargetSdkDescComparator())
            }
        }
    }

    /**
     * Computes the total size of all currently visible items.
     *
     * @return Total byte size of visible items.
     */
    private fun computeTotalSize(): Long {
        // Sum of item sizes. For items of 1,000 and 2,500 bytes the total is 3,500.
        var total: Long = 0
        for (item in visibleItems)
            total += item.size
        return total
    }

    /**
     * Gets the item at the specified position in the visible items.
     *
     * @param position Adapter position.
     * @return The [AppItem] at the given position.
     */
    private fun getItemAt(position: Int): AppItem {
        return visibleItems[position]
    }

    /**
     * Computes the total size of all currently selected items.
     *
     * @return Total byte size of selected items.
     */
    private fun computeSelectedSize(): Long {
        var total: Long = 0
        for (selected in getSelectedItems())
            total += selected.size
        return total
    }

    /**
     * Checks whether the given position is marked as selected.
     *
     * @param position Adapter position.
     * @return True if selected, false otherwise.
     */
    private fun isPositionSelected(position: Int): Boolean {
        return selectedPositions.contains(position)
    }

    /**
     * Drops the given position from the selection, shifting later selected positions down
     * and notifying the adapter and selection listener. The item is removed from the
     * visible list.
     *
     * @param position Adapter position to remove.
     */
    private fun removeItemAt(position: Int) {
        val wasSelected = selectedPositions.remove(position)
        // After dropping the removed index, later indexes move down by one to follow the
        // shorter list. For example, selection [2, 5, 7] with 5 removed becomes [2, 6].
        selectedPositions = selectedPositions.map { if (it < position) it else it - 1 }.toMutableList()
        if (wasSelected) {
            // Rows from the removed position on are rebound so their check marks follow the
            // shifted indexes.
            notifyItemRangeChanged(position, visibleItems.size - position)
            selectionListener?.onSelectionChanged(selectedPositions)
        }
        visibleItems = visibleItems.toMutableList().also { it.removeAt(position) }
    }

    /**
     * Removes the specified item from the original list if it exists.
     *
     * @param item The item to remove.
     * @param position Adapter position to notify removal from original list.
     */
    private fun removeFromOriginal(item: AppItem, position: Int) {
        if (::originalItems.isInitialized) {
            // indexOf matches by equals, and only the first equal item is removed.
            val idx = originalItems.indexOf(item)
            if (idx >= 0) {
                originalItems = originalItems.toMutableList().also { it.removeAt(idx) }
                // The notified position is the item's index in visibleItems, which is the list the
                // RecyclerView shows.
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * The positions of the given apps in visibleItems, so a selection follows its apps when the
     * list is rebuilt; apps no longer shown are left out.
     */
    private fun positionsOf(items: List<AppItem>): MutableList<Int> =
        items.map { visibleItems.indexOf(it) }.filter { it >= 0 }.toMutableList()

    /**
     * Toggles the selection of an item at the given adapter position.
     *
     * @param position Adapter position of the item.
     * @return Always true.
     */
    private fun toggleSelection(position: Int): Boolean {
        val wasSelected = selectedPositions.contains(position)
        if (wasSelected) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        // The live selection list itself is passed, so a listener that keeps it sees later
        // changes.
        selectionListener?.onSelectionChanged(selectedPositions)
        return true
    }

    /**
     * Filters visible items by application flags for the given [AppStatus],
     * then re-sorts them and clears the selection.
     *
     * @param status One of the AppStatus enum values (e.g., INSTALLED, SYSTEM, etc.).
     */
    fun setFilterType(status: AppStatus) {
        filterType = status
        visibleItems = when (status) {
            // NONE keeps every item. The other statuses keep items whose applicationInfo.flags has
            // that flag's bit set.
            AppStatus.NONE -> originalItems.toMutableList()
            AppStatus.SYSTEM -> originalItems.filter { (it.info.flags and ApplicationInfo.FLAG_SYSTEM) > 0 }
            AppStatus.INSTALLED -> originalItems.filter { (it.info.flags and ApplicationInfo.FLAG_INSTALLED) > 0 }
            AppStatus.DEBUGGABLE -> originalItems.filter { (it.info.flags and ApplicationInfo.FLAG_DEBUGGABLE) > 0 }
            AppStatus.TEST_ONLY -> originalItems.filter { (it.info.flags and ApplicationInfo.FLAG_TEST_ONLY) > 0 }
            AppStatus.STOPPED -> originalItems.filter { (it.info.flags and ApplicationInfo.FLAG_STOPPED) > 0 }
        }
        // Sorting runs before clearSelection, so the single full refresh inside it shows the final
        // order. The old positions are dropped because they pointed into the previous list.
        sortItems()
        clearSelection()
    }

    /**
     * Removes a specific item from the selection list.
     * @param item AppItem to deselect.
     */
    fun deselectItem(item: AppItem) {
        // Only the first equal item is found, and its row is rebound so the card shows unchecked.
        val pos = visibleItems.indexOf(item)
        if (pos != -1 && selectedPositions.contains(pos)) {
            selectedPositions.remove(pos)
            notifyItemChanged(pos)
            selectionListener?.onSelectionChanged(selectedPositions)
        }
    }

    /**
     * Clears the current selection and refreshes the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // The listener hears about the clear only when something was selected, but the list
        // refreshes either way.
        if (selectedPositions.isNotEmpty()) {
            selectedPositions.clear()
            selectionListener?.onSelectionChanged(emptyList())
        }
        notifyDataSetChanged()
    }

    /**
     * Applies a search query to filter items by label (case-insensitive).
     * Queries shorter than two characters show all items.
     * @param query The text query.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun applySearchQuery(query: String) {
        // Both branches start from originalItems, so the result is not limited by filterType.
        // Empty and one-character queries show every item.
        val selected = getSelectedItems()
        visibleItems = if (query.length >= 2) {
            originalItems.filter { it.label.contains(query, ignoreCase = true) }
        } else {
            originalItems.toMutableList()
        }
        sortItems()
        selectedPositions = positionsOf(selected)
        if (selectedPositions.size != selected.size)
            selectionListener?.onSelectionChanged(selectedPositions)
        notifyDataSetChanged()
    }

    /**
     * Returns statistics about the current list and selection.
     * @return AppListStats object.
     */
    fun getStats(): AppListStats {
        return AppListStats(
            count = visibleItems.size,
            selectedCount = selectedPositions.size,
            totalSize = computeTotalSize(),
            selectedSize = computeSelectedSize()
        )
    }

    /**
     * Returns true if any items are currently selected.
     */
    fun hasSelection(): Boolean = selectedPositions.isNotEmpty()

    /**
     * Fetches all selected AppItems based on current selection.
     * @return List of selected AppItems.
     */
    fun getSelectedItems(): List<AppItem> {
        val list = mutableListOf<AppItem>()
        // Items come back in visible order, not in the order they were selected. Selected indexes
        // past the end of visibleItems are ignored.
        visibleItems.forEachIndexed { pos, app ->
            if (selectedPositions.contains(pos))
                list.add(app)
        }
        return list
    }

    /**
     * Returns the number of selected items.
     * @return count of selected positions.
     */
    fun selectedCount(): Int = selectedPositions.size

    /**
     * Removes an item from the adapter and optionally from the original list.
     * @param item AppItem to remove.
     * @param removeFromOriginal Whether to also remove from the original list.
     */
    fun removeItem(item: AppItem, removeFromOriginal: Boolean = true) {
        // An item not in visibleItems is left alone, and is not removed from originalItems either.
        val pos = visibleItems.indexOf(item)
        if (pos != -1) {
            removeItemAt(pos)
            if (removeFromOriginal)
                removeFromOriginal(item, pos)
            else
                notifyItemRemoved(pos)
        }
    }

    /**
     * Stores the sort spec and reapplies sorting if the list is not empty
     * and the spec differs from the current one.
     * @param sort SortSpec containing new sort settings.
     */
    fun setSort(sort: SortSpec) {
        // Nothing is stored when the list is empty or the spec matches sortField and sortOrder,
        // which start from the persisted values.
        if (visibleItems.isNotEmpty() && (sort.sortOrder != sortOrder || sort.sortType != sortField)) {
            persistence.sortType = sort.sortType.value
            persistence.sortOrder = sort.sortOrder.value
            sortField = with(SortType.Companion) { fromValue(persistence.sortType!!) }
            sortOrder = with(SortOrder.Companion) { fromValue(persistence.sortOrder) }
            val selected = getSelectedItems()
            sortItems()
            selectedPositions = positionsOf(selected)
            notifyDataSetChanged()
        }
    }

    /**
     * Submits new data into the adapter and applies given filter.
     * @param list Full list of apps.
     * @param type AppStatus filter to apply.
     */
    fun submitItems(list: List<AppItem>, type: AppStatus) {
        // The caller's list is kept as is. Later removals replace originalItems with a copy, so
        // this class never changes the caller's list.
        originalItems = list
        visibleItems = list.toMutableList()
        setFilterType(type)
    }

    /**
     * Returns the number of items currently visible.
     */
    override fun getItemCount(): Int = visibleItems.size

    /**
     * Returns the view type based on user preference (list or grid).
     */
    override fun getItemViewType(position: Int): Int {
        // Every row gets the same type, read from settings on each call. The GRID_VIEW and
        // LIST_VIEW ordinals are the type ids matched in onCreateViewHolder.
        return if (persistence.showAsGrid) ViewMode.GRID_VIEW.ordinal else ViewMode.LIST_VIEW.ordinal
    }

    /**
     * Binds app data to the appropriate view holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridViewHolder -> holder.bind(getItemAt(position))
            is ListViewHolder -> holder.bind(getItemAt(position))
        }
    }

    /**
     * Creates the appropriate view holder based on view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other type id throws ClassCastException.
        return when (viewType) {
            ViewMode.LIST_VIEW.ordinal -> {
                val binding = ListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The listeners are copied into the holder when it is created, so a listener set
                // later reaches only holders created after that.
                ListViewHolder(binding, adapter = this, clickListener, longClickListener)
            }

            ViewMode.GRID_VIEW.ordinal -> {
                val binding = GridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridViewHolder(binding, adapter = this, clickListener, longClickListener)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * ViewHolder for grid-style layout.
     */
    class GridViewHolder(
        private val binding: GridItemBinding,
        private val adapter: AppListAdapter,
        private val clickListener: OnItemClickListener?,
        private val longClickListener: OnItemLongClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: AppItem? = null
        fun bind(item: AppItem) {
            this.item = item
            // The tag holds the bound item, so code given only the row view can read it.
            binding.root.tag = item
            IconLoadTask(binding.root.context, binding.imageIcon)
                .execute(item.packageName)
            binding.textName.text = item.label
            binding.textSize.text = binding.root.context.getString(
                R.string.size_template, formatSize(item.size)
            )
            binding.card.isChecked = adapter.isPositionSelected(getAdapterPosition())
            // Branches are checked in order and the first match wins, so test-only outranks
            // debuggable, system and the last case.
            val statusDescId: Int? = when {
                item.isTestOnly -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_outline_bug)
                    R.string.content_desc_test_only
                }

                item.isDebuggableOrTestOnly -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_outline_bug)
                    R.string.content_desc_debuggable
                }

                item.isSystemApp || item.isUpdatedSystemApp -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_cellphone)
                    R.string.content_desc_system
                }

                item.isInstalled -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_play_store)
                    R.string.content_desc_installed
                }

                else -> null
            }
            statusDescId?.let { resId ->
                val tip = binding.root.context.getString(resId)
                binding.imageStatus.apply {
                    contentDescription = tip
                    setOnClickListener { showCopyTooltip(binding, textMessage = tip, view = it) }
                }
            } ?: binding.imageStatus.apply {
                setImageDrawable(null)
                setOnClickListener(null)
                contentDescription = ""
            }
            val holder = this
            binding.root.setOnLongClickListener { longClickListener(holder= holder, appItem = item, binding = binding, view = it) }
            // This is the long-click handler left on the row, so a long press always toggles
            // selection. The first long press on a non-system item starts selection mode, and
            // after that taps toggle instead of calling the click listener.
            binding.root.setOnLongClickListener {
                longClickToggle(holder = holder, appItem = item, binding = binding, view = it)
            }
            binding.root.setOnClickListener {
                onClickItem(holder = holder, appItem = item, binding = binding, view = it)
            }
            binding.imageIcon.setOnClickListener {
                // While something is selected, a tap on the icon does nothing. The icon still
                // consumes the tap, so the row's click handler does not run either.
                if (!adapter.hasSelection()) {
                    it.context.launchApp(item.packageName)
                }
            }
        }
        companion object {
            /**
             * Shows the status description as a tooltip next to the given view.
             */
            private fun showCopyTooltip(binding: GridItemBinding, textMessage: String, view: View) {
                // The cast throws ClassCastException unless the row was inflated with an Activity
                // context.
                a_2.l(
                    binding.root.context as Activity,
                    view
                )
                    .m(a_2.i_2.LEFT)
                    .o(textMessage)
                    .e(true, 2000L)
                    .f(true)
                    .g(binding.root.context.textColorWhite)
                    .h(10)
                    .d(15)
                    .c(15)
                    .i(0)
                    .n()
            }

            /**
             * Handles the behavior when an item in the grid view is clicked.
             */
            private fun onClickItem(holder: GridViewHolder, appItem: AppItem, binding: GridItemBinding, view: View) {
                if (holder.adapter.hasSelection()) {
                    // Only isSystemApp blocks selection, so an item that is only
                    // isUpdatedSystemApp can still be selected.
                    if (appItem.isSystemApp) {
                        binding.root.context.toastLong(R.string.uninstall_error)
                    } else {
                        // toggleSelection does not notify the adapter, so the card's checked state
                        // is flipped here by hand to keep it in step.
                        holder.binding.card.apply {
                            isChecked = !isChecked
                        }
                        holder.adapter.toggleSelection(holder.getAdapterPosition())
                    }
                } else {
                    holder.clickListener?.onItemClick(position = holder.getAdapterPosition(), holder.adapter.getItemAt(holder.getAdapterPosition()))
                }
            }

            /**
             * Handles the long-click behavior of a grid item to toggle selection.
             */
            private fun longClickToggle(holder: GridViewHolder, appItem: AppItem, binding: GridItemBinding, view: View): Boolean {
                if (appItem.isSystemApp) {
                    binding.root.context.toastLong(R.string.uninstall_error)
                } else {
                    holder.binding.card.apply {
                        isChecked = !isChecked
                    }
                    holder.adapter.toggleSelection(holder.getAdapterPosition())
                }
                return true
            }

            /**
             * Notifies the long-click listener when nothing is selected.
             */
            private fun longClickListener(holder: GridViewHolder, appItem: AppItem, binding: GridItemBinding, view: View): Boolean {
                if (holder.adapter.selectedPositions.isNotEmpty()) return true
                holder.longClickListener?.onItemLongClick(
                    holder.adapter.getItemAt(holder.getAdapterPosition()),
                    holder.getAdapterPosition()
                )
                return true
            }
        }
    }

    /**
     * ViewHolder for list-style layout.
     */
    class ListViewHolder(
        private val binding: ListItemBinding,
        private val adapter: AppListAdapter,
        private val clickListener: OnItemClickListener?,
        private val longClickListener: OnItemLongClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        private var item: AppItem? = null
        fun bind(item: AppItem) {
            this.item = item
            binding.root.tag = item
            IconLoadTask(binding.root.context, binding.imageIcon)
                .execute(item.packageName)
            binding.textName.text = item.label
            binding.textSize.text = binding.root.context.getString(
                R.string.size_template, formatSize(item.size)
            ) + " "
            binding.textDate.text = "\u2022 " + DateFormatter.formatDate(
                item.whenInstalled,
                "MMM d, yyyy h:mm a"
            )
            binding.card.isChecked = adapter.isPositionSelected(getAdapterPosition())
            val statusDescId: Int? = when {
                item.isTestOnly -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_outline_bug)
                    R.string.content_desc_test_only
                }

                item.isDebuggableOrTestOnly -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_outline_bug)
                    R.string.content_desc_debuggable
                }

                item.isSystemApp || item.isUpdatedSystemApp -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_cellphone)
                    R.string.content_desc_system
                }

                item.isInstalled -> {
                    binding.imageStatus.setImageResource(R.drawable.ic_play_store)
                    R.string.content_desc_installed
                }

                else -> null
            }
            statusDescId?.let { resId ->
                val tip = binding.root.context.getString(resId)
                binding.imageStatus.apply {
                    contentDescription = tip
                    setOnClickListener { showCopyTooltip(binding, textMessage = tip, view = it) }
                }
            } ?: binding.imageStatus.apply {
                setImageDrawable(null)
                setOnClickListener(null)
                contentDescription = ""
            }
            // This holder is passed to the handlers so they reach its adapter, binding and
            // listeners.
            val holder = this@ListViewHolder
            binding.root.setOnLongClickListener {  longClickListener(holder= holder, appItem = item, binding = binding, view = it) }
            binding.root.setOnLongClickListener{
                longClickToggle(holder = holder, appItem = item, binding = binding, view = it)
            }
            binding.root.setOnClickListener {
                onClickItem(holder = holder, appItem = item, binding = binding, view = it)
            }
            binding.imageIcon.setOnClickListener {
                onIconClick(holder = holder, appItem = item, view = it)
            }
        }

        companion object {
            /**
             * Shows the status description as a tooltip next to the given view.
             */
            private fun showCopyTooltip(binding: ListItemBinding, textMessage: String, view: View) {
                a_2.l(
                    binding.root.context as Activity,
                    view
                )
                    .m(a_2.i_2.LEFT)
                    .o(textMessage)
                    .e(true, 2000L)
                    .f(true)
                    .g(binding.root.context.textColorWhite)
                    .h(10)
                    .d(15)
                    .c(15)
                    .i(0)
                    .n()
            }

            /**
             * Handles click events for list items.
             * In selection mode, toggles the selected state;
             * otherwise, triggers the click listener.
             */
            private fun onClickItem(holder: ListViewHolder, appItem: AppItem, binding: ListItemBinding, view: View) {
                if (holder.adapter.hasSelection()) {
                    if (appItem.isSystemApp) {
                        binding.root.context.toastLong(R.string.uninstall_error)
                    } else {
                        holder.binding.card.apply {
                            isChecked = !isChecked
                        }
                        holder.adapter.toggleSelection(
                            holder.getAdapterPosition()
                        )
                    }
                } else {
                    holder.clickListener?.onItemClick(
                        holder.getAdapterPosition(),
                        holder.adapter.getItemAt(holder.getAdapterPosition())
                    )
                }
            }

            /**
             * Handles long-click events to toggle item selection.
             */
            private fun longClickToggle(holder: ListViewHolder, appItem: AppItem, binding: ListItemBinding, view: View): Boolean {
                if (appItem.isSystemApp) {
                    binding.root.context.toastLong(R.string.uninstall_error)
                } else {
                    holder.binding.card.apply {
                        isChecked = !isChecked
                    }
                    holder.adapter.toggleSelection(
                        holder.getAdapterPosition()
                    )
                }
                return true
            }

            /**
             * Notifies the long-click listener when nothing is selected.
             */
            private fun longClickListener(holder: ListViewHolder, appItem: AppItem, binding: ListItemBinding, view: View): Boolean {
                if (!holder.adapter.hasSelection()) {
                    holder.longClickListener?.onItemLongClick(
                        holder.adapter.getItemAt(holder.getAdapterPosition()),
                        holder.getAdapterPosition()
                    )
                }
                return true
            }

            /**
             * Launches the associated app when the app icon is clicked and nothing is selected.
             */
            private fun onIconClick(holder: ListViewHolder, appItem: AppItem, view: View) {
                if (!holder.adapter.hasSelection()) {
                    view.context.launchApp(appItem.packageName)
                }
            }
        }
    }

    class NameAscComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            // Labels compare as plain strings, case-sensitive by UTF-16 code unit, so "Zoom" sorts
            // before "apple".
            return compareValues(p1.label.toString(), p2.label.toString())
        }
    }
    class SizeAscComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p1.size, p2.size)
        }
    }

    class InstallDateAscComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p1.whenInstalled, p2.whenInstalled)
        }
    }

    class UpdateDateAscComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p1.lastUpdated, p2.lastUpdated)
        }
    }

    class TargetSdkAscComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p1.targetSdk, p2.targetSdk)
        }
    }
    class NameDescComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            // Swapping the arguments gives the reverse order. sortedWith is stable, so equal keys
            // keep their previous relative order.
            return compareValues(p2.label.toString(), p1.label.toString())
        }
    }

    class SizeDescComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p2.size, p1.size)
        }
    }

    class InstallDateDescComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p2.whenInstalled, p1.whenInstalled)
        }
    }

    class UpdateDateDescComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p2.lastUpdated, p1.lastUpdated)
        }
    }

    class TargetSdkDescComparator : Comparator<AppItem> {
        override fun compare(p1: AppItem, p2: AppItem): Int {
            return compareValues(p2.targetSdk, p1.targetSdk)
        }
    }
}
