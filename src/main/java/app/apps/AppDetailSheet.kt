/*
 * Shows a bottom sheet of details and actions for one installed app, passed in as an AppItem.
 * newInstance stores the item in the arguments under "app_item", and onViewCreated reads it back,
 * also from saved state. From it, onViewCreated fills the header, a six-row RecyclerView and the
 * action buttons, and looks up which installer placed the package. Uninstall goes through
 * uninstallLauncher, whose callback hands the removed item to the AppRemovedListener set with
 * setResultListener and then closes the sheet. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package app.apps

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.ui.DateFormatter.formatDate
import app.model.AppItem
import app.nextbytes.appsmanager.R
import app.ui.binding.FragmentAppDetailBinding
import app.uninstall.UninstallContract
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppDetailSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; it is cleared there so the sheet does
     * not keep the destroyed view hierarchy.
     */
    private var binding: FragmentAppDetailBinding? = null
    /**
     * Throws if called outside that window, so only view callbacks and listeners attached to those
     * views should use it.
     */
    private fun getBinding() = binding!!
    /**
     * Held only in this field; the host must call setResultListener to receive removal callbacks.
     */
    private var listener: AppRemovedListener? = null
    private var appItem: AppItem? = null
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment reaches STARTED. The callback notifies and dismisses only when the contract
     * reports success and an item was loaded.
     */
    private val uninstallLauncher =
        registerForActivityResult(UninstallContract()) { result ->
            if (result && appItem != null) {
                listener?.onAppRemoved(appItem!!)
                dismiss()
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setResultListener(listener: AppRemovedListener?) {
        this.listener = listener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as newInstance, so getParcelableArg can find the item again after
        // recreation.
        outState.putParcelable("app_item", appItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appItem = FragmentArgsKt.getParcelableArg(this, savedInstanceState, "app_item") as AppItem?
        if (appItem == null) {
            return
        }
        val app: AppItem = appItem!!
        getBinding().recyclerView.adapter = DetailAdapter(app)
        GlideHelper.getRequestManager(view.context).load(getIconUri(view.context, app.packageName))
            .into(getBinding().imageIcon)
        // Clips the loaded icon to the view's outline shape.
        getBinding().imageIcon.clipToOutline = true
        getBinding().title.text = app.label
        // A long press on the title copies the label shown.
        getBinding().title.setOnLongClickListener { v ->
            copyToClipboard(
                v.context,
                (v as TextView).text.toString()
            )
            showToast(v.context, R.string.text_copied)
            true
        }
        getBinding().subtitle.text = app.packageName
        // System apps get a disabled uninstall button and no click handler.
        if (app.isSystemApp) {
            getBinding().buttonUninstall.isEnabled = false
        } else {
            getBinding().buttonUninstall.setOnClickListener { v ->
                uninstallLauncher.launch(app.packageName)
            }
        }
        getBinding().buttonCopy.setOnClickListener { v ->
            copyToClipboard(v.context, app.packageName)
            showToast(requireContext(), R.string.text_copied_package_name)
        }
        getBinding().buttonShare.setOnClickListener { v ->
            shareAppLink(
                v.context,
                app.packageName
            )
        }
        getBinding().buttonInfo.setOnClickListener { v ->
            sendApk(
                v.context,
                app.packageName
            )
        }
        getBinding().buttonLaunch.setOnClickListener { v ->
            v.context.launchApp(
                app.packageName
            )
        }
        getBinding().buttonStore.setOnClickListener { v ->
            openUrl(
                v.context,
                STORE_PAGE + app.packageName
            )
        }
        // A tap opens the testing page for this package, and a long press copies the same URL
        // instead.
        getBinding().buttonBeta.setOnClickListener { v ->
            openUrl(
                v.context,
                "https://play.google.com/apps/testing/" + app.packageName
            )
        }
        getBinding().buttonBeta.setOnLongClickListener { v ->
            copyToClipboard(
                v.context,
                "https://play.google.com/apps/testing/" + app.packageName
            )
            showToast(v.context, R.string.beta_link_copied)
            true
        }
        val sourceStringRes: Int
        val packageManager = requireContext().packageManager
        // API 30 and later read the installer from getInstallSourceInfo, and older releases use
        // getInstallerPackageName. Either may give null, which falls through to the unknown-source
        // string.
        val installingPackageName: String? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) packageManager.getInstallSourceInfo(
                app.info.packageName
            ).installingPackageName else packageManager.getInstallerPackageName(
                app.info.packageName
            )
        // Three known installer package names map to their own store strings; any other name, or
        // null, maps to the unknown-source string.
        sourceStringRes =
            when (installingPackageName) {
                "com.android.vending" -> R.string.installed_from_play_store
                "com.sec.android.app.samsungapps" -> R.string.installed_from_galaxy_store
                "com.amazon.venezia" -> R.string.installed_from_amazon_store
                else -> R.string.installed_from_unknown_source
            }
        getBinding().installSourceName.text =
            getBinding().installSourceName.context.getString(sourceStringRes)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppDetailBinding.inflate(
            inflater, container, false
        )
        return getBinding().getRoot()
    }

    interface AppRemovedListener {
        fun onAppRemoved(appItem: AppItem)
    }

    /**
     * Inflates layoutRes with attachToRoot false, because RecyclerView attaches the row itself.
     */
    private inner class DetailViewHolder internal constructor(parent: ViewGroup, layoutRes: Int) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutRes,
                parent, false
            )
        )

    /**
     * A fixed list of six rows. Each position indexes both titleStrings and the when in
     * onBindViewHolder, so the two must stay in the same order.
     */
    private inner class DetailAdapter internal constructor(private val appItem: AppItem) :
        RecyclerView.Adapter<DetailViewHolder>() {
        private val titleStrings = arrayOf(
            R.string.menu_item_apk_size,
            R.string.menu_item_api_level,
            R.string.menu_item_installed_on,
            R.string.menu_item_last_updated,
            R.string.menu_item_version_name,
            R.string.menu_item_version_code
        )

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            val title: Int
            val descText: String
            val itemView = holder.itemView
            title = titleStrings[position]
            // Row 0 is the size through formatSize. Row 1 includes minSdkVersion only on API 24
            // and later, since ApplicationInfo exposes it from that level, and shows the target
            // alone below that. Rows 2 and 3 format the install and update times with the given
            // pattern. Rows 4 and 5 query the version name and code for the package at bind time.
            when (position) {
                0 -> descText = this@AppDetailSheet.getString(
                    R.string.size_template,
                    formatSize(appItem.size)
                )
                1 -> descText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val targetSdk = appItem.targetSdk
                    val minSdk = appItem.info.minSdkVersion
                    itemView.context.getString(
                        R.string.target_min_sdk_template,
                        targetSdk,
                        minSdk
                    )
                } else {
                    itemView.context.getString(R.string.target_sdk_template, appItem.targetSdk)
                }
                2 -> descText = formatDate(appItem.whenInstalled,"MMM d, yyyy h:mm a")
                3 -> descText = formatDate(appItem.lastUpdated,"MMM d, yyyy h:mm a")
                4 -> descText = getVersionName(itemView.context, appItem.packageName)
                5 -> descText = getVersionCode(itemView.context, appItem.packageName).toString()
                else -> descText = ""
            }
            val text1 = itemView.findViewById<TextView>(R.id.text1)
            text1.setText(title)
            val text2 = itemView.findViewById<TextView>(R.id.text2)
            text2.text = descText
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            val holder = DetailViewHolder(
                parent,
                R.layout.item_app_detail_list
            )
            // Set once per holder. It reads the text at click time, so it copies whatever value
            // the recycled row shows at that moment.
            holder.itemView.findViewById<TextView>(R.id.text2).setOnLongClickListener { v ->
                val tv = v as TextView
                copyToClipboard(tv.context, tv.text.toString())
                showToast(tv.context, R.string.text_copied)
                true
            }
            return holder
        }

        override fun getItemCount(): Int {
            // The count comes from titleStrings, so a new row needs both a title entry and a when
            // branch.
            return titleStrings.size
        }
    }

    companion object {
        /**
         * Creates the sheet with the item in its arguments; a sheet built with the plain
         * constructor has no "app_item" and shows nothing.
         */
        fun newInstance(appItem: AppItem): AppDetailSheet {
            val sheet = AppDetailSheet()
            val args = Bundle()
            args.putParcelable("app_item", appItem)
            sheet.arguments = args
            return sheet
        }
    }
}
