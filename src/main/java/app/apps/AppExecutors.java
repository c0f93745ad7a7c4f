/*
 * Holds three executors: a single-thread executor that runs tasks one at a time in order, a fixed
 * pool of three threads, and one that posts tasks to the main thread. Each is set once in the
 * private constructor.
 */
package app.apps;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
  private final Executor diskIO;

  private final Executor networkIO;

  private final Executor mainThread;

  public AppExecutors() {
    this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
  }

  private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
    this.diskIO = diskIO;
    this.networkIO = networkIO;
    this.mainThread = mainThread;
  }

  private static final class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor() {
      this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable command) {
      // post only queues the task, so it runs later on the main looper and never inline, even when
      // called from the main thread.
      this.handler.post(command);
    }
  }
}
