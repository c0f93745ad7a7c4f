/*
 * Exposes the repository's live list of installed apps, reached through the application cast to
 * AppManager, and provides a factory so the view model can be built with that application.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.model.AppItem
import com.telvatia.AppManager

/**
 * Hands the installed apps of the repository to the main screen.
 */
class AppsViewModel(application: Application) : ViewModel() {
    val apps: LiveData<List<AppItem>> = (application as AppManager).repository.apps

    class Factory(private val application: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AppsViewModel(application) as T
    }
}
