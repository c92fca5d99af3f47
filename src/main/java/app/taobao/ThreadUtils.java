/*
 * Lazily creates one main-thread Handler and one background HandlerThread with its Handler, then
 * offers run-now-or-post, delayed post and removal on either thread. Each entry point first calls
 * the matching synchronized init method, so any call order works and only one worker thread is
 * ever created. Null runnables are ignored everywhere.
 */
package app.taobao;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 线程
 *
 */
public class ThreadUtils {

    /**
     * 子线程
     */
    public static Handler workHandler;
    /**
     * The worker's Looper is compared against the caller's to decide whether a runnable can run
     * inline; no method here quits the thread.
     */
    public static HandlerThread workThread;
    /**
     * 主线程
     */
    public static Handler mainHandler;

    public static synchronized void initMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 在主线程运行
     *
     * @param postRunnableIfOnMain 当前已经在主线程执行，是否强制post到消息队列执行
     */
    public static void runOnMainThread(Runnable runnable, boolean postRunnableIfOnMain) {
        if (runnable == null) {
            return;
        }
        // Guarantees mainHandler exists before it is used in the else branch.
        initMainHandler();
        // Looper.myLooper() is null on threads without a Looper, which never equals the main
        // Looper, so such callers always post.
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // Runs inline only when already on the main thread and the caller did not ask to force a
        // post.
        if (myLooper == mainLooper && !postRunnableIfOnMain) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 在主线程运行
     */
    public static void runOnMainThreadNow(Runnable runnable) {
        // Passes true, so the runnable is always queued, even from the main thread, and runs after
        // the current message finishes.
        runOnMainThread(runnable, true);
    }

    /**
     * Checks workHandler rather than workThread, so both fields are assigned together under the
     * class lock.
     */
    public static synchronized void initWorkThread() {
        if (workHandler == null) {
            workThread = new HandlerThread("com.xmiles.xmaili.base.thread.ThreadUtils");
            workThread.start();
            // HandlerThread.getLooper() blocks until the started thread has prepared its Looper,
            // so the Handler is never bound to a null Looper.
            workHandler = new Handler(workThread.getLooper());
        }
    }

    /**
     * 在子线程运行
     *
     * @param postRunnableIfOnWork 当前已经在子线程执行，是否强制post到消息队列执行
     */
    public static void runOnWorkThread(Runnable runnable, boolean postRunnableIfOnWork) {
        if (runnable == null) {
            return;
        }
        initWorkThread();
        Looper myLooper = Looper.myLooper();
        Looper workLooper = workThread.getLooper();
        if (myLooper == workLooper && !postRunnableIfOnWork) {
            runnable.run();
        } else {
            workHandler.post(runnable);
        }
    }

    public static void runOnWorkThread(Runnable runnable) {
        // Always queues, never runs inline, even when called from the worker thread.
        runOnWorkThread(runnable, true);
    }

    public static void removeFromMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        mainHandler.removeCallbacks(runnable);
    }

    public static synchronized void removeFromWork(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Starts the worker thread if it was not running, even though the only goal is to remove
        // callbacks.
        initWorkThread();
        workHandler.removeCallbacks(runnable);
    }

    /**
     * 在主线程 延迟 执行[runnable]
     *
     * @param delayMillis 延迟时间
     */
    public static void postOnMainDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        initMainHandler();
        // delayMillis is measured on the main Handler's clock from now.
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在子线程 延迟 执行[runnable]
     *
     * @param delayMillis 延迟时间
     */
    public static void postOnWorkDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        initWorkThread();
        workHandler.postDelayed(runnable, delayMillis);
    }
}
