/*
 * Checks that BackgroundTask runs tasks one at a time in the order given, finishes tasks already
 * queued after shutdown, and refuses new ones with RejectedExecutionException.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    @Test
    public void runsTasksInOrderAndRefusesThemAfterShutdown() throws Exception {
        BackgroundTask tasks = new BackgroundTask();
        List<Integer> done = new CopyOnWriteArrayList<>();
        CountDownLatch finished = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // This task blocks until release, so tasks 2 and 3 land after 1 only if tasks run one at a
        // time.
        tasks.executeTask(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            done.add(1);
        });
        tasks.executeTask(() -> done.add(2));
        tasks.executeTask(() -> {
            done.add(3);
            finished.countDown();
        });
        // Shutdown comes while task 1 is still blocked, so both the rejection and the later
        // completion of queued work are tested with tasks pending.
        tasks.shutdown();
        assertThrows(RejectedExecutionException.class, () -> tasks.executeTask(() -> done.add(4)));

        release.countDown();
        // The bounded wait keeps a stuck executor from hanging the test run.
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals(List.of(1, 2, 3), done);
    }
}
