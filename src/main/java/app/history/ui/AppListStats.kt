package app.history.ui

/**
 * The figures of the app list: item count, selected count, total size and selected size in bytes.
 */
data class AppListStats(
    val count: Int,
    val selectedCount: Int,
    val totalSize: Long,
    val selectedSize: Long
)
