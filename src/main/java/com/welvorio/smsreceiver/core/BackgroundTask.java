/*
 * Runs submitted tasks one at a time, in submission order, on a single shared background thread.
 */
package com.welvorio.smsreceiver.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTask {

    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public void executeTask(Runnable task) {
        executorService.execute(task);
    }

    /**
     * Queued tasks still finish, but any later executeTask call throws RejectedExecutionException.
     */
    public void shutdown() {
        executorService.shutdown();
    }
}
