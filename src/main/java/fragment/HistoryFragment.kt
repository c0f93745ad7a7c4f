/*
 * Shows the rows of the history table in a list, with a toolbar menu to sort by name or date or to
 * clear everything, and row buttons to remove an entry or open its store page. The view binding
 * exists only between onCreateView and onDestroyView. Every change to the rows ends in showEmpty,
 * which swaps the list for the empty layout when the adapter holds no items.
 */
package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.apps.STORE_PAGE
import app.apps.openUrl
import app.db.deleted.DeletedItemDao
import app.history.ui.HistoryAdapter
import app.model.StorageInfo
import app.nextbytes.appsmanager.R
import app.ui.binding.FragmentHistoryBinding
import com.telvatia.AppManager

/**
 * The apps that were uninstalled, newest rows as the database gives them; they can be sorted,
 * removed one at a time or all together, and opened in the store.
 */
class HistoryFragment : Fragment() {
    private var binding: FragmentHistoryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentHistoryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set in onCreateView, which runs before this method, so the non-null assertion
        // holds here.
        val binding = binding!!
        val dao = (requireActivity().application as AppManager).database.historyDao
        // The rows are read from the dao once, here, when the view is created.
        val adapter = HistoryAdapter(dao.all)
        adapter.setListener(object : HistoryAdapter.HistoryListener {
            override fun onRemove(historyItem: StorageInfo) {
                dao.delete(historyItem)
                // dao.delete only touches the table; showEmpty then checks the adapter's own item
                // count.
                showEmpty(adapter)
            }

            override fun onOpen(historyItem: StorageInfo) {
                openUrl(requireContext(), STORE_PAGE + historyItem.packageName)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.emptyText.setText(R.string.no_history)
        binding.toolbar.setTitle(R.string.history_title)
        binding.toolbar.inflateMenu(R.menu.history_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_sort_name -> adapter.sortItems(HistoryAdapter.SortType.NAME)
                R.id.action_sort_date -> adapter.sortItems(HistoryAdapter.SortType.DATE)
                R.id.action_clear_all -> clearAll(adapter, dao)
            }
            true
        }
        showEmpty(adapter)
    }

    private fun clearAll(adapter: HistoryAdapter, dao: DeletedItemDao) {
        adapter.clearItems()
        // The adapter and the table are cleared separately, the adapter first and then the rows.
        dao.deleteAll()
        showEmpty(adapter)
    }

    private fun showEmpty(adapter: HistoryAdapter) {
        val empty = adapter.itemCount == 0
        // The ?. calls skip the update once onDestroyView has cleared binding.
        binding?.emptyLayout?.visibility = if (empty) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be released while the fragment outlives its
        // view.
        binding = null
    }

    companion object {
        fun newInstance() = HistoryFragment()
    }
}
