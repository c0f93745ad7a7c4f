/*
 * Keeps one process-wide repository that exposes the launchable installed apps as LiveData. The
 * first getApps call builds the LiveData through a Kotlin lazy and starts a background load.
 * loadApps scans the package manager, builds an AppItem for each app with a launch intent, and
 * posts the list into that same LiveData. refreshApps starts another scan whenever it is called.
 */
package app.apps;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model.AppItem;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InstalledAppsRepository {
  /**
   * Volatile so that a repository published by one thread is seen fully built by others in the
   * double-checked getInstance.
   */
  private static volatile InstalledAppsRepository instance;

  public static final Companion Companion = new Companion(null);

  private final Application application;

  private final AppExecutors appExecutors;

  /**
   * The default lazy mode is synchronized, so the LiveData is created once even when several
   * threads call getApps first.
   */
  private final Lazy apps;

  private InstalledAppsRepository(Application application, AppExecutors appExecutors) {
    this.application = application;
    this.appExecutors = appExecutors;
    this.apps = LazyKt.lazy(new kotlin.jvm.functions.Function0<MutableLiveData<List<AppItem>>>() {
      @Override
      public final MutableLiveData<List<AppItem>> invoke() {
        MutableLiveData<List<AppItem>> liveData = new MutableLiveData<>();
        // The load runs on another thread. Its getApps call waits on the lazy's lock until this
        // initializer returns, so the result is posted into the LiveData returned here.
        InstalledAppsRepository.refreshApps(InstalledAppsRepository.this);
        return liveData;
      }
    });
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The unsynchronized read skips the lock once an instance exists. The second read inside the
     * lock stops two threads from each building one. Later calls ignore their arguments and return
     * the first instance.
     */
    public final InstalledAppsRepository getInstance(Application application, AppExecutors appExecutors) {
      InstalledAppsRepository result = InstalledAppsRepository.getInstance();
      if (result == null) {
        synchronized (this) {
          result = InstalledAppsRepository.getInstance();
          if (result == null) {
            result = new InstalledAppsRepository(application, appExecutors, null);
            InstalledAppsRepository.setInstance(result);
          }
        }
      }
      return result;
    }
  }

  public final MutableLiveData<List<AppItem>> getApps() {
    return (MutableLiveData<List<AppItem>>) this.apps.getValue();
  }

  private final void loadAppsAsync() {
    // Each call makes its own executor, so overlapping refreshes can run in parallel and either
    // one may post last.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.submit(() -> loadApps(this));
    // The thread ends once the load has run.
    executor.shutdown();
  }

  private static final void loadApps(InstalledAppsRepository repository) {
    try {
      ArrayList<AppItem> result = new ArrayList<>();
      PackageManager pm = repository.application.getPackageManager();
      List<ApplicationInfo> installedApps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
      Iterator<ApplicationInfo> appInfoIterator = installedApps.iterator();
      while (appInfoIterator.hasNext()) {
        ApplicationInfo appInfo = appInfoIterator.next();
        // Only packages with a launch intent are listed; the others are skipped without building
        // an item.
        if (pm.getLaunchIntentForPackage(appInfo.packageName) != null) {
          AppItem item = new AppItem(appInfo, appInfo.loadLabel(pm), appInfo.packageName, 0L, 0L, 0L, 0, 0, 0, 0L, 0L, 2040, null);
          item.setIcon(appInfo.icon);
          // Size is the length in bytes of the base APK file. File.length returns 0 when the file
          // cannot be read.
          item.setSize(new File(appInfo.publicSourceDir).length());
          item.setTargetSdk(appInfo.targetSdkVersion);
          try {
            PackageInfo packageInfo = pm.getPackageInfo(appInfo.packageName, 0);
            item.setWhenInstalled(packageInfo.firstInstallTime);
            item.setLastUpdated(packageInfo.lastUpdateTime);
          } catch (PackageManager.NameNotFoundException removed) {
            // The package was uninstalled after the scan began, so it is left out.
            continue;
          }
          result.add(item);
        }
      }
      // postValue hands the list to the main thread, so observers receive it there, and quick
      // successive posts may deliver only the latest.
      repository.getApps().postValue(result);
    } catch (Throwable thrown) {
      // Any other failure is rethrown unchecked. Inside submit() it is caught and held in the
      // returned Future.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows the throwable unchanged, checked exceptions included.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public InstalledAppsRepository(Application application, AppExecutors appExecutors, DefaultConstructorMarker marker) {
    this(application, appExecutors);
  }

  public static final InstalledAppsRepository getInstance() {
    return instance;
  }

  public static final void refreshApps(InstalledAppsRepository repository) {
    repository.loadAppsAsync();
  }

  public static final void setInstance(InstalledAppsRepository repository) {
    instance = repository;
  }
}
