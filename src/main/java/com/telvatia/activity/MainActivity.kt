/*
 * Shows the device's apps in a RecyclerView that can be a list or a grid, with filter chips on a
 * backdrop, search, sorting and uninstalling several selected apps. onCreate sets up the toolbar,
 * the chips and the floating buttons, then observes AppsViewModel.apps. Each list it emits goes to
 * setupAppList, which builds a new adapter and attaches listeners for clicks, selection and data
 * changes. appsAdapter is lateinit and exists only after the first list arrives, so code that can
 * run earlier checks isInitialized first. Settings holds the chosen filter, the layout and the
 * launch count. Uninstalling runs one package at a time: the dialog requests the first selected
 * app, and onUninstallResult requests each next one.
 */
package com.telvatia.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowCompat
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.apps.AppDetailSheet
import app.apps.AppUiUtils
import app.apps.BackdropToggleListener
import app.apps.RateDialogFragment
import app.apps.ScrollRunnable
import app.uninstall.UninstallContract
import app.history.ui.AppListAdapter
import app.history.ui.AppListStats
import app.model.AppItem
import app.model.AppStatus
import app.model.SortOrder
import app.model.SortSpec
import app.model.SortType
import app.model.StorageInfo
import app.nextbytes.appsmanager.R
import app.settings.Settings
import app.ui.binding.ActivityMainBinding
import app.viewmodel.AppsViewModel
import com.telvatia.AppManager
import java.io.File
import kotlin.math.abs

/**
 * The activity is rebuilt on configuration changes, so rateDialogShown and the adapter start over
 * each time. The ViewModel keeps the app list across the rebuild.
 */
class MainActivity : AppCompatActivity() {

    // ViewBinding
    private lateinit var binding: ActivityMainBinding

    // --- UI / core objects ---
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Replaced by a new instance every time the observed list emits. Until the first emission it
     * is unset.
     */
    private lateinit var appsAdapter: AppListAdapter
    /**
     * Created in setupToolbar during onCreate, before any list arrives. The selection, scroll and
     * menu callbacks can therefore call it without a check.
     */
    private lateinit var navIconClickListener: BackdropToggleListener
    /**
     * Assigned in onCreate before the chips are restored, because setupFilterChips reads
     * filterChip from it.
     */
    private lateinit var persistence: Settings
    /**
     * Lives only as long as this activity instance, so a rotation lets the rate dialog show again.
     */
    private var rateDialogShown = false

    /**
     * Chooses the span count from the layout setting and the current orientation: 1 for the list,
     * 3 for a portrait grid, 6 for a landscape grid. Orientation is read at each call, so a layout
     * switch uses the orientation at that moment.
     */
    private fun getColumnCount() =
            persistence.showAsGrid.let { isGrid ->
                if (!isGrid) 1
                else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 6
                else 3
            }

    /**
     * Launcher for the uninstall request of a package.
     */
    private val uninstallLauncher =
            registerForActivityResult(UninstallContract()) { uninstalled ->
                onUninstallResult(uninstalled)
            }


    // --- Helpers for storage & scrolling  ---

    private fun showStorageInfo(appList: List<AppItem>) {
        // The sizes below belong to the storage volume that holds the app's private files
        // directory.
        val filesDir = applicationContext.filesDir.absoluteFile.toString()

        // totalSpace is the size of the whole partition, not the space used by the apps in the
        // list.
        val totalSize: Long = File(filesDir).totalSpace

        val freeSpace: Long = File(filesDir).freeSpace

        // The template takes the total first and the free space second. Formatter picks units such
        // as MB or GB for the locale.
        binding.storageView.text = getString(
            R.string.storage_template,
            Formatter.formatFileSize(this, totalSize),
            Formatter.formatFileSize(this, freeSpace)
        )
    }



    /**
     * The factory passes the Application to the ViewModel. The provider returns the same ViewModel
     * across configuration changes, so the list is not loaded twice.
     */
    private fun observeApps() {
        val viewModel = ViewModelProvider(
            this,
            AppsViewModel.Factory(application)
        )[AppsViewModel::class.java]
        // Every emission rebuilds the adapter through onAppsChanged and setupAppList.
        observeAppList(viewModel.apps)
    }

    /**
     * Restores the last chosen chip from the saved chip text, then registers the listener.
     * Restoring first means the restore itself does not run onFilterChipChecked or write the
     * settings again.
     */
    private fun setupFilterChips() {
        var selectedChip: Chip? = null

        // Check the chip whose text matches the stored filter
        binding.appsFilterChipGroup.children.forEach { child ->
            persistence.filterChip?.let { filterChip ->
                if (filterChip.contains((child as Chip).text)) {
                    // The saved string is checked with contains, so any chip whose text occurs
                    // inside it is checked. When several match, the last one in child order
                    // becomes selectedChip. Every child of the group is cast to Chip.
                    child.isChecked = true
                    selectedChip = child
                }
            }
        }

        // Scroll to selected chip after layout is ready
        selectedChip?.let { chip ->
            binding.backdropLayout.post {
                // Posted so that it runs after layout, when chip.left holds its measured position.
                scrollChipIntoView(binding.backdropLayout, chip)
            }
        }

        // Selecting a chip persists it, applies the filter and scrolls the chip into view.
        binding.appsFilterChipGroup.setOnCheckedChangeListener { group, checkedId ->
            onFilterChipChecked(group, checkedId)
        }
    }

    /**
     * Turns the checked chip id into a filter index, saves it, and applies it to the adapter when
     * one exists.
     */
    private fun onFilterChipChecked(group: ChipGroup, checkedId: Int) {
        // Map checked chip ID to a type constant
        val ids = arrayOf(
            R.id.chip_filter_all,
            R.id.chip_filter_installed,
            R.id.chip_filter_system,
            R.id.chip_filter_debuggable,
            R.id.chip_filter_test_only,
            R.id.chip_filter_stopped
        )
        // The position in ids is the filter value: chip_filter_system gives 2, and an id not in
        // the array gives -1. Saved filterType values depend on this order, so reordering the
        // array changes what old settings mean.
        val type = ids.indexOf(checkedId)
        // If no chip in the group has checkedId, this is null and nothing below runs.
        val chip = group.findViewById<Chip>(checkedId)
        if (chip != null) {
            // This text is what setupFilterChips matches on the next launch.
            persistence.filterChip = chip.text.toString()
            // Before the first list arrives, only the chip text is saved.
            if (this::appsAdapter.isInitialized) {
                // AppStatus.fromValue turns the index into a status, and the same index is saved
                // as filterType for the next setupAppList.
                appsAdapter.setFilterType(with(AppStatus.Companion) { fromValue(type) }.also {
                    persistence.filterType = type
                })
                // The counts and sizes change with the filter, so the subtitle is recomputed.
                updateToolbarSubtitle(appsAdapter.getStats())
                // The backdrop that holds the chips closes after a choice.
                navIconClickListener.collapse()
            }

            // Runs on every valid check, including taps made before the list has loaded.
            scrollChipIntoView(binding.backdropLayout, chip)
        }
    }

    /**
     * Works out a horizontal offset that centres the chip on the screen. Example: a screen 1080
     * pixels wide gives a half width of 540. A chip at left 300 is within the first half, so the
     * offset is 0. A chip at left 900 and 200 wide gives 900 − 540 + 100 = 460. The half width
     * comes from the display, not from the scroll view.
     */
    private fun scrollChipIntoView(horizontalScrollView: HorizontalScrollView, chip: Chip) {
        // Searches only inside the given scroll view. If the chip is not there, no scroll is
        // posted.
        val chipView = horizontalScrollView.findViewById<View>(chip.id)
        if (chipView != null) {
            val scrollX = chipView.left
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels / 2
            val calculatedScrollX =
                    if (scrollX < widthPixels) {
                        0
                    } else {
                        scrollX - widthPixels + (chipView.width / 2)
                    }

            // Posting defers the scroll until the view's pending layout work has run.
            horizontalScrollView.post(
                ScrollRunnable(
                    horizontalScrollView,
                    calculatedScrollX,
                    chipView
                )
            )
        }
    }

    /** Set up FAB / top-action buttons and initial UI state  */

    private fun setupActionButtons() {
        // FAB and quick action button setup
        binding.fabTop.hide()
        // Jumps straight to the first item, with no smooth scroll.
        binding.fabTop.setOnClickListener {
            scrollToTop(it)
        }
        // All three buttons start hidden. The selection listener shows them once items are
        // selected.
        binding.fabClear.hide()

        // fabDelete asks for confirmation before uninstalling. A long press on it clears the
        // selection instead.
        binding.fabDelete.hide()
        // The click opens the uninstall confirmation dialog.
        binding.fabDelete.setOnClickListener {
            showUninstallDialog(it)
        }
        // Returns true from onSelectionLongClick, so the long press is consumed.
        binding.fabDelete.setOnLongClickListener {
            onSelectionLongClick(it)
        }
        // Cancels the current selection without uninstalling anything.
        binding.fabClear.setOnClickListener {
            onSelectionCancelClick(it)
        }

        // Set initial UI visibility
        binding.contentView.visibility = View.GONE
        // The empty view stays hidden until the adapter's data observer decides there are no apps.
        binding.emptyLayout.visibility = View.GONE
        // The progress view stays visible until the adapter's data observer first fires.
        binding.progressLayout.visibility = View.VISIBLE
    }

    /**
     * The scroll listener shows the button again the next time the list moves.
     */
    private fun scrollToTop(view: View) {
        gridLayoutManager.scrollToPosition(0)
        // Hidden right away, since the list is now at the top.
        binding.fabTop.hide()
    }

    /**
     * Confirms uninstalling the current selection, then starts the chain of uninstall requests.
     */
    private fun showUninstallDialog(view: View) {
        val selectedCount: Int = appsAdapter.selectedCount()
        // The count is passed twice: once to choose the plural form and once as the format
        // argument.
        val quantityString = resources.getQuantityString(
            R.plurals.uninstall_apps_dialog_message,
            selectedCount,
            selectedCount
        )

        // The dialog is built on this activity's context.
        MaterialDialog(this@MainActivity)
            .title(R.string.uninstall_apps_dialog_title)
            .message(text = quantityString)
            .positiveButton(R.string.button_uninstall) {
                // Only the first selected app is requested here; the others are requested one at a
                // time from onUninstallResult. The delete button is made visible only while a
                // selection exists, so first() has an item to return.
                val item = appsAdapter.getSelectedItems().first()

                // Only the package name is passed on to the uninstall contract.
                val pkg = item.packageName
                // The result comes back in onUninstallResult, which then asks for the next app.
                requestUninstall(pkg)
            }
            .negativeButton(R.string.button_cancel)
            .show()
    }

    /**
     * Long-pressing the delete button clears the selection instead of uninstalling.
     */
    private fun onSelectionLongClick(v: View): Boolean {
        // Nothing is uninstalled here; only the selection is dropped.
        appsAdapter.clearSelection()
        // Returning true marks the long press as handled.
        return true
    }

    /**
     * Shares its effect with the long press on fabDelete.
     */
    private fun onSelectionCancelClick(v: View?) {
        // Only the selection is dropped; the list items stay.
        appsAdapter.clearSelection()
    }

    /**
     * Builds the toolbar and the backdrop toggle. It must run before the app list arrives, because
     * the list callbacks call navIconClickListener.
     */
    private fun setupToolbar() {
        // Toolbar configuration
        binding.toolbar.setTitle(R.string.title_activity_main)
        // Placeholder subtitle with zero values, shown until updateToolbarSubtitle gets the first
        // real stats.
        binding.toolbar.subtitle = getString(R.string.toolbar_subtitle_normal, "0.00", "0.00GB", 0)
        // The subtitle text appearance is set after the subtitle text.
        binding.toolbar.setSubtitleTextAppearance(this, R.style.ToolbarSubtitleAppearance)

        // Shared styling from AppUiUtils is applied after the title and subtitle are set.
        AppUiUtils.applyToolbarStyle(this, binding.toolbar)

        // Navigation icon toggles backdrop
        navIconClickListener =
                BackdropToggleListener(
                    this,
                    this.findViewById(R.id.apps_list_layout),
                    this.findViewById(R.id.backdrop_layout),
                    AccelerateDecelerateInterpolator(),
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_expand_more
                    ),
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_expand_less
                    )
                )
        // The same listener object is what the menu, the chips and the scroll listener later
        // collapse.
        binding.toolbar.setNavigationOnClickListener(navIconClickListener)
    }

    // --- Dialog & interaction helpers ---

    /** Show app details sheet for a selected item  */

    private fun showAppSheet(appItem: AppItem) {
        // Open modal bottom sheet with app details
        val detailSheet =
                AppDetailSheet.newInstance(appItem).also {
                    // When the sheet reports that an app was removed, that item leaves the list
                    // and the counts in the subtitle are refreshed.
                    it.setResultListener(
                        object : AppDetailSheet.AppRemovedListener {
                            // Runs when the detail sheet reports that it removed this app.
                            override fun onAppRemoved(appItem: AppItem) {
                                // appsAdapter is read when the callback fires, so it acts on
                                // whichever adapter is current by then.
                                appsAdapter.removeItem(appItem)
                                // The subtitle is refreshed because the counts changed.
                                updateToolbarSubtitle(appsAdapter.getStats())
                            }
                        }
                    )
                }

        // The sheet is shown through the activity's fragment manager.
        detailSheet.show(supportFragmentManager, detailSheet.tag)
    }

    /**
     * The observer is tied to this activity's lifecycle. Each emitted list replaces the adapter.
     */
    private fun observeAppList(data: LiveData<List<AppItem>>) {
        // Each emitted list goes on to onAppsChanged.
        data.observe(this) { list -> onAppsChanged(list) }
    }

    /**
     * Each new list rebuilds the whole adapter; nothing is merged.
     */
    private fun onAppsChanged(list: List<AppItem>) {
        // setupAppList does all the work.
        setupAppList(list)
    }

    /**
     * Handles the result for the first selected app, which is always the package most recently
     * requested. On success the app is recorded in history and removed from the list. On failure
     * or cancel it is only deselected. Either way the app leaves the front of the selection, so
     * the next one is requested. Example: with A, B and C selected, cancelling B deselects it and
     * C is requested next.
     */
    private fun onUninstallResult(isUninstalled: Boolean) {
        // If the selection is already empty, the result is ignored.
        appsAdapter.getSelectedItems().firstOrNull()?.let { selected ->
            if (isUninstalled) {
                // Store the removed app together with the current time
                (application as AppManager).database
                    .historyDao
                    .insert(
                        StorageInfo().apply {
                            // The history record is built from the item that was just uninstalled.
                            label = selected.label.toString()
                            packageName = selected.packageName
                            // Milliseconds since the epoch, the time the removal was recorded.
                            timeStamp = System.currentTimeMillis()
                        }
                    )
                // The item leaves the list and the stats only when the uninstall succeeded.
                appsAdapter.removeItem(selected)
                // The subtitle is refreshed after the removal.
                updateToolbarSubtitle(appsAdapter.getStats())
            } else {
                // A declined or failed uninstall keeps the app in the list but takes it out of the
                // selection. For the chain to move on, removeItem and deselectItem must take the
                // item out of getSelectedItems.
                appsAdapter.deselectItem(selected)
            }

            // Continue with the next selected app, if any
            appsAdapter.getSelectedItems().firstOrNull()?.let {
                // The chain ends when no selected item is left.
                requestUninstall(it.packageName)
            }
        }
    }


    /**
     * The launcher is registered when the activity object is built, as the Activity Result API
     * requires registration before the activity is created.
     */
    private fun requestUninstall(packageName: String) {
        // The contract receives only the package name.
        uninstallLauncher.launch(packageName)
    }

    /**
     * Builds a new adapter for the list, attaches it to the RecyclerView, applies the saved
     * filter, and refreshes the subtitle and storage text.
     */
    private fun setupAppList(list: List<AppItem>) {
        // The new adapter starts with no selection, so the old one is cleared first and its
        // listener hides the uninstall buttons.
        if (this::appsAdapter.isInitialized) appsAdapter.clearSelection()
        // A fresh adapter, so any old search query or sort held by the previous adapter is not
        // carried over.
        appsAdapter =
                // Initialize adapter and list
                AppListAdapter(
                        packageManager = packageManager,
                        persistence = persistence
                )
                        .apply {
                            // A tap opens the detail sheet for that app.
                            setOnItemClickListener(
                                object : AppListAdapter.OnItemClickListener {
                                    override fun onItemClick(position: Int, item: AppItem) {
                                        showAppSheet(item)
                                    }
                                }
                            )
                            // A long press also opens the detail sheet, the same as a tap.
                            setOnItemLongClickListener(
                                object : AppListAdapter.OnItemLongClickListener {
                                    override fun onItemLongClick(
                                        item: AppItem,
                                        position: Int
                                    ) {
                                        showAppSheet(item)
                                    }
                                }
                            )

                            // Keeps the buttons, the navigation icon, the subtitle and the menu in
                            // step with the selection.
                            setOnSelectionChangedListener(
                                (object : AppListAdapter.OnSelectionChangedListener {
                                    override fun onSelectionChanged(selectedPositions: List<Int>) {
                                        // No selection: the uninstall buttons hide and the
                                        // backdrop icon returns.
                                        if (selectedPositions.isEmpty()) {
                                            binding.fabDelete.hide()
                                            binding.fabClear.hide()
                                            // The top button comes back only when the first
                                            // visible position is past 0.
                                            if (gridLayoutManager.findFirstVisibleItemPosition() > 0) {
                                                binding.fabTop.show()
                                            }
                                            // The expand icon returns once nothing is selected.
                                            binding.toolbar.setNavigationIcon(R.drawable.ic_expand_more)
                                        } else {
                                            // While items are selected the navigation icon is
                                            // removed, so the backdrop cannot be opened.
                                            binding.toolbar.setNavigationIcon(null)
                                            // The button label includes the count, for example 3
                                            // when three apps are selected.
                                            binding.fabDelete.text =
                                                getString(
                                                    R.string.button_uninstall_template,
                                                    selectedPositions.size
                                                )
                                            // The backdrop is closed while a selection exists.
                                            navIconClickListener.collapse()
                                            // The top button makes way for the uninstall buttons.
                                            binding.fabTop.hide()
                                            // fabDelete and fabClear appear together.
                                            binding.fabDelete.show()
                                            binding.fabClear.show()
                                        }

                                        // Stats are read from appsAdapter as it is when the
                                        // callback runs.
                                        val stats = appsAdapter.getStats()
                                        updateToolbarSubtitle(stats)
                                        // Rebuilding the menu hides search and sort while a
                                        // selection exists.
                                        invalidateOptionsMenu()
                                    }
                                })
                            )



                            // Only onChanged is overridden, so only whole-data change
                            // notifications switch between the content, empty and progress views.
                            // Range notifications such as notifyItemRangeChanged do not.
                            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                override fun onChanged() {
                                    super.onChanged()
                                    // With items, the content view replaces the progress and empty
                                    // views.
                                    if (appsAdapter.itemCount > 0) {
                                        // The empty view hides when there are items.
                                        binding.emptyLayout.visibility = View.GONE
                                        // Loading is over once the data observer fires.
                                        binding.progressLayout.visibility = View.GONE
                                        // The list becomes visible only when it has items.
                                        binding.contentView.visibility = View.VISIBLE
                                    } else {
                                        // With no items, all floating buttons are hidden, since
                                        // there is nothing to scroll or select.
                                        binding.fabTop.hide()
                                        binding.fabClear.hide()
                                        binding.fabDelete.hide()

                                        // The empty view takes the place of both the progress view
                                        // and the list.
                                        binding.progressLayout.visibility = View.GONE
                                        // The list is hidden while there are no items.
                                        binding.contentView.visibility = View.GONE
                                        // The empty view shows whenever the adapter has no items.
                                        binding.emptyLayout.visibility = View.VISIBLE

                                        // The message matches the active filter. All and installed
                                        // both fall to the generic message.
                                        binding.emptyText.setText(
                                                when (appsAdapter.filterType) {
                                                    // Each filter has its own empty message.
                                                    AppStatus.DEBUGGABLE -> R.string.no_debuggable_apps
                                                    // Message for an empty test-only filter.
                                                    AppStatus.TEST_ONLY -> R.string.no_test_only_apps
                                                    // Message for an empty system filter.
                                                    AppStatus.SYSTEM -> R.string.no_system_apps
                                                    // Message for an empty stopped filter.
                                                    AppStatus.STOPPED -> R.string.no_stopped_apps
                                                    else -> R.string.no_installed_apps
                                                },
                                        )
                                    }
                                }
                            })
                        }

        // Prepare RecyclerView with GridLayoutManager

        gridLayoutManager = GridLayoutManager(this@MainActivity, getColumnCount())
        // A new layout manager is made for each list, with the column count for the current
        // setting and orientation.
        binding.recyclerView.apply {
            // The manager set here is the one the layout menu items change later.
            layoutManager = gridLayoutManager
            // Replaces any previous adapter.
            adapter = appsAdapter
            // Removing before adding leaves exactly one copy of the shared scroll listener,
            // however many lists arrive.
            removeOnScrollListener(scrollListener)
            // The same listener object is reused for every adapter.
            addOnScrollListener(scrollListener)
        }


        // Set initial adapter state to external setting
        appsAdapter.submitItems(list, with(AppStatus.Companion) { fromValue(persistence.filterType) })

        // Stats are read after submitItems, so the subtitle reflects the filtered list.
        val stats = appsAdapter.getStats()
        // The subtitle shows the stats of the new list.
        updateToolbarSubtitle(stats)
        // The storage text is recomputed for each new list.
        showStorageInfo(list)
    }

    /**
     * With no selection the normal template ends with the app count. With a selection the extended
     * template ends with the selected count. Both start with the total size and the selected size.
     */
    private fun updateToolbarSubtitle(stats: AppListStats) {
        // The template is chosen by whether any app is selected.
        val subtitle =
                if (stats.selectedCount == 0) {
                    getString(
                        R.string.toolbar_subtitle_normal,
                        AppUiUtils.formatSize(stats.totalSize),
                        AppUiUtils.formatSize(stats.selectedSize),
                        stats.count
                    )
                } else {
                    getString(
                        R.string.toolbar_subtitle_extended,
                        AppUiUtils.formatSize(stats.totalSize),
                        AppUiUtils.formatSize(stats.selectedSize),
                        stats.selectedCount
                    )
                }

        // Replaces the placeholder set in setupToolbar.
        binding.toolbar.subtitle = subtitle
    }

    // --- Interactions & options menu ---
    override fun onBackPressed() {
        // Intercept back press to handle dialog stack transactions

        if (AppUiUtils.hasDialog(supportFragmentManager)) {
            // With a dialog showing, back runs pending fragment transactions and does not finish
            // the activity.
            supportFragmentManager.executePendingTransactions()
        } else if (!persistence.didRateApp && persistence.launchCount % 3 == 0 && !rateDialogShown) {
            // Asked once per screen, so a back press after dismissing the dialog leaves.
            rateDialogShown = true
            // Shown when the rating is not done and the launch count is a multiple of 3, for
            // example on the 3rd or 6th onCreate. The count also grows on rotations.
            RateDialogFragment.Companion.newInstanceWithDefaults(RateDialogFragment.Companion, false, false, 3, null)
                    .show(supportFragmentManager, "dialog")
        } else {
            // Otherwise back closes the activity as usual.
            super.onBackPressed()
        }
    }

    /**
     * The order matters: binding before any view access, settings before the chips, and the
     * toolbar listener before the observer that can deliver the first list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Let the decor view fit the system windows
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // The decor setting is applied before super.onCreate.
        super.onCreate(savedInstanceState)

        // Use ViewBinding
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The binding's root becomes the content view, so findViewById in setupToolbar can find
        // the backdrop views.
        setContentView(binding.root)
        // launchCount is raised once per onCreate. onBackPressed uses it to decide on the rate
        // dialog.
        persistence = with(Settings.Companion) { getInstance(this@MainActivity) }.also { it.launchCount += 1 }

        // The toolbar comes first, since it creates navIconClickListener.
        setupToolbar()
        // The chips read settings, so they come after persistence is assigned.
        setupFilterChips()
        // Shows the progress view until the first list arrives.
        setupActionButtons()
        // Observing last means the first list can use everything set up above.
        observeApps()
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the visibility and icons below follow the
     * current selection and layout.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main_menu, menu)

        // The search view is set up only if the menu has a search item.
        menu.findItem(R.id.action_search)?.also { menuItem ->

            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

            // The action view can be missing, in which case search is not wired.
            val searchView = menuItem.actionView as SearchView?
            searchView?.apply {

                queryHint = getString(R.string.search_apps_hint)
                // Ties the search view to this activity's searchable configuration.
                setSearchableInfo(searchManager.getSearchableInfo(componentName))
                // Both callbacks pass the query on to the adapter.
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        // Submit consumes the event. Text changes filter as the user types and
                        // still return false. Before the first app list arrives there is nothing
                        // to search.
                        override fun onQueryTextSubmit(s: String): Boolean {
                            // Submitting applies the query and consumes the event.
                            if (this@MainActivity::appsAdapter.isInitialized) appsAdapter.applySearchQuery(s)
                            return true
                        }

                        override fun onQueryTextChange(s: String): Boolean {
                            // Typing filters as the user types.
                            if (this@MainActivity::appsAdapter.isInitialized) appsAdapter.applySearchQuery(s)
                            return false
                        }
                    }
                )
            }
        }
        // Before the first list arrives, the menu keeps the visibility and icons from its
        // resource.
        if (this::appsAdapter.isInitialized) {
            // Search and sort are hidden while a selection exists.
            menu.findItem(R.id.action_search)?.isVisible = !appsAdapter.hasSelection()
            // Sort is hidden with search during a selection.
            menu.findItem(R.id.action_sort)?.isVisible = !appsAdapter.hasSelection()

            // The toolbar icon shows the layout you would switch to, and the checked item marks
            // the current one.
            if (persistence.showAsGrid) {
                menu.findItem(R.id.action_layout)?.setIcon(R.drawable.ic_round_list_24)
                // The grid item is marked as the current layout.
                menu.findItem(R.id.action_grid_layout).isChecked = true
            } else {
                menu.findItem(R.id.action_layout)?.setIcon(R.drawable.ic_round_grid_view_24)
                // The list item is marked as the current layout.
                menu.findItem(R.id.action_list_layout).isChecked = true
            }
        }
        // true lets the menu be displayed.
        return true
    }

    /**
     * While the backdrop is open, any menu tap only closes it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The open backdrop swallows the tap.
        if (navIconClickListener.isExpanded) {
            navIconClickListener.collapse()
            return true
        }
        // Sort and layout choices act on the list, so they do nothing until the first app list
        // has arrived.
        if (!this::appsAdapter.isInitialized && item.itemId !in intArrayOf(R.id.action_history, R.id.action_settings, R.id.action_share)) {
            // Items that need the list are ignored until the adapter exists.
            return true
        }

        // Sort items fall through to the final return true.
        when (item.itemId) {
            // History is a separate screen.
            R.id.action_history -> {
                // Opens the history screen.
                startActivity(Intent(this@MainActivity, HistoryActivity::class.java))
                return true
            }

            // Settings is a separate screen.
            R.id.action_settings -> {
                // Opens the settings screen.
                startActivity(Intent(this@MainActivity, SettingsActivity::class.java))
                return true
            }

            R.id.action_share -> {
                // Sharing goes through AppUiUtils.
                AppUiUtils.share(this@MainActivity)
                return true
            }

            // Each sort item passes a type and an order to the adapter.
            R.id.sort_by_name_asc -> {
                appsAdapter.setSort(SortSpec(SortType.NAME, SortOrder.ASCENDING))
            }

            // Name, descending.
            R.id.sort_by_name_desc -> {
                appsAdapter.setSort(SortSpec(SortType.NAME, SortOrder.DESCENDING))
            }

            // Newest installs first.
            R.id.sort_by_install_date_desc -> {
                appsAdapter.setSort(SortSpec(SortType.INSTALL_DATE, SortOrder.DESCENDING))
            }

            // Oldest installs first.
            R.id.sort_by_install_date_asc -> {
                appsAdapter.setSort(SortSpec(SortType.INSTALL_DATE, SortOrder.ASCENDING))
            }

            // Oldest updates first.
            R.id.sort_by_last_updated_asc -> {
                appsAdapter.setSort(SortSpec(SortType.UPDATED_DATE, SortOrder.ASCENDING))
            }

            // Newest updates first.
            R.id.sort_by_last_updated_desc -> {
                appsAdapter.setSort(SortSpec(SortType.UPDATED_DATE, SortOrder.DESCENDING))
            }

            // Smallest apps first.
            R.id.sort_by_size_asc -> {
                appsAdapter.setSort(SortSpec(SortType.SIZE, SortOrder.ASCENDING))
            }

            // Largest apps first.
            R.id.sort_by_size_desc -> {
                appsAdapter.setSort(SortSpec(SortType.SIZE, SortOrder.DESCENDING))
            }

            // Lowest target SDK first.
            R.id.sort_by_target_sdk_asc -> {
                appsAdapter.setSort(SortSpec(SortType.TARGET_SDK, SortOrder.ASCENDING))
            }

            // Highest target SDK first.
            R.id.sort_by_target_sdk_desc -> {
                appsAdapter.setSort(SortSpec(SortType.TARGET_SDK, SortOrder.DESCENDING))
            }

            // Switching to the list saves the setting and sets the span count to 1.
            R.id.action_list_layout -> {
                // Marks this layout item as the checked one.
                item.isChecked = true
                // Saved first, so getColumnCount reads the new value.
                persistence.showAsGrid = false
                // getColumnCount now returns 1.
                gridLayoutManager.spanCount = getColumnCount()
                // Rebinds every row so each one takes the new layout.
                appsAdapter.notifyItemRangeChanged(0, appsAdapter.itemCount)
                // The menu is rebuilt to swap the layout icon.
                invalidateOptionsMenu()
                return true
            }

            // Switching to the grid saves the setting. getColumnCount then gives 3 or 6 depending
            // on orientation.
            R.id.action_grid_layout -> {
                // Marks this layout item as the checked one.
                item.isChecked = true
                // Saved first, so getColumnCount reads the new value.
                persistence.showAsGrid = true
                // 3 columns in portrait, 6 in landscape.
                gridLayoutManager.spanCount = getColumnCount()
                // Rebinds every row so each one takes the new layout.
                appsAdapter.notifyItemRangeChanged(0, appsAdapter.itemCount)
                // The menu is rebuilt to swap the layout icon.
                invalidateOptionsMenu()
                return true
            }
        }

        // Handled items return true, including sort items.
        return true
    }

    /**
     * A single instance, created with the activity and attached to each new RecyclerView in
     * setupAppList.
     */
    private val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                // Any vertical movement also shows the top button when nothing is selected.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Collapse the backdrop as soon as the list moves vertically

                    if (abs(dy) >= 1) {
                        // The backdrop closes as soon as the list moves vertically.
                        navIconClickListener.collapse()

                        // The top button shows only when nothing is selected.
                        if (!appsAdapter.hasSelection())
                                if (binding.fabTop.visibility != View.VISIBLE) {
                                    // show is called only when the button is not already visible.
                                    binding.fabTop.show()
                                }
                    }

                    // Scrolling down shrinks the delete button to its icon.
                    if (dy > 0) { // scrolling down
                        if (binding.fabDelete.isExtended) {
                            // Shrinks only if it is still extended.
                            binding.fabDelete.shrink()
                        }
                    } else if (dy < 0) { // scrolling up

                        // Scrolling up brings the uninstall buttons back with the full label,
                        // undoing the hiding done at the bottom.
                        if (appsAdapter.hasSelection()) {
                            // Only when a selection exists.
                            binding.fabDelete.visibility = View.VISIBLE
                            binding.fabClear.visibility = View.VISIBLE
                            // Restores the full label.
                            binding.fabDelete.extend()
                        }
                    }

                    // At the bottom of the list
                    if (!recyclerView.canScrollVertically(1) &&
                            recyclerView.canScrollVertically(-1)
                    ) {
                        // At the bottom the uninstall buttons hide even with a selection.
                        // Scrolling up shows them again.
                        binding.fabDelete.visibility = View.GONE
                        // The clear button hides with the delete button.
                        binding.fabClear.visibility = View.GONE
                        // The top button shows at the bottom only when nothing is selected.
                        if (!appsAdapter.hasSelection()) {
                            if (binding.fabTop.visibility != View.VISIBLE) {
                                // show is called only when the button is not already visible.
                                binding.fabTop.show()
                            }
                        }
                    }

                    // Hide top FAB when back at the top of the list
                    if (recyclerView.canScrollVertically(1) &&
                            !recyclerView.canScrollVertically(-1)
                    ) {
                        // At the top there is nothing to jump back to.
                        binding.fabTop.hide()
                    }
                    // The base class call comes after this class's handling.
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
}
