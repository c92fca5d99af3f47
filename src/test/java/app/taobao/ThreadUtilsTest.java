/*
 * Tests ThreadUtils, which routes runnables either to the main looper or to one worker thread,
 * running them inline or posting them. Robolectric keeps the main looper paused, so posted main
 * work runs only when the test idles it. The worker is a real thread, so onWorker waits on a latch
 * until a task has run there. The record runnables append names to a shared list, and the order of
 * names shows what ran inline and what was queued.
 */
package app.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {

    /**
     * Synchronized because both the test thread and the worker append to it.
     */
    private final List<String> ran = Collections.synchronizedList(new ArrayList<>());

    private Runnable record(String name) {
        return () -> ran.add(name);
    }

    /** Runs r on the worker thread and waits until the worker has handled it. */
    private void onWorker(Runnable r) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.runOnWorkThread(() -> {
            r.run();
            done.countDown();
        });
        // The five-second bound makes a stuck worker fail the test instead of hanging it.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void mainThreadRunsInlineUnlessForcedAndWorkRunsOnWorker() throws Exception {
        ThreadUtils.runOnMainThread(record("inline"), false);
        ThreadUtils.runOnMainThread(record("forced"), true);
        ThreadUtils.runOnMainThreadNow(record("now"));
        // On the main thread, only the unforced call runs at once; both the forced call and
        // runOnMainThreadNow post their work.
        assertEquals(List.of("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "forced", "now"), ran);

        Thread[] worker = new Thread[1];
        onWorker(() -> worker[0] = Thread.currentThread());
        // workThread is the thread that executes runOnWorkThread tasks.
        assertSame(ThreadUtils.workThread, worker[0]);
    }

    @Test
    public void fromWorkerMainIsPostedAndWorkRunsInlineUnlessForced() throws Exception {
        onWorker(() -> {
            ThreadUtils.runOnMainThread(record("main"), false);
            ThreadUtils.runOnWorkThread(record("work inline"), false);
            ThreadUtils.runOnWorkThread(record("work forced"));
            ran.add("after");
        });
        onWorker(() -> { });
        // The forced work task is queued behind the running one, so it comes after "after". The
        // empty onWorker task queues behind it, so once that returns the forced task has run.
        assertEquals(List.of("work inline", "after", "work forced"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        // The main post from the worker runs only when the main looper is idled, which puts it
        // fourth.
        assertEquals("main", ran.get(3));
    }

    @Test
    public void delayedPostsRunAfterTheirDelayUnlessRemoved() throws Exception {
        Runnable removedMain = record("removed main");
        Runnable removedWork = record("removed work");
        ThreadUtils.postOnMainDelayed(record("main"), 1000);
        ThreadUtils.postOnMainDelayed(removedMain, 1000);
        ThreadUtils.removeFromMain(removedMain);
        ThreadUtils.postOnWorkDelayed(record("work"), 1000);
        ThreadUtils.postOnWorkDelayed(removedWork, 1000);
        ThreadUtils.removeFromWork(removedWork);

        // After 999 ms neither delayed post is due; the empty worker task lets the worker drain
        // anything due, and nothing is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        onWorker(() -> { });
        assertEquals(List.of(), ran);

        // One more millisecond reaches the 1000 ms delay on both threads, but the removed
        // runnables never run.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        shadowOf(Looper.getMainLooper()).idle();
        onWorker(() -> { });
        assertEquals(2, ran.size());
        // The two threads give no fixed order, so only membership is checked.
        assertTrue(ran.containsAll(List.of("main", "work")));
    }
}
