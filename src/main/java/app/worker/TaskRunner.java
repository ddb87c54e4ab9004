/*
 * Holds the shared logger that transcoding tasks use, a volatile singleton reference and a thread
 * pool executor.
 */
package app.worker;

import logging.Logger2;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner {
    public static final Logger2 logger = new Logger2(TaskRunner.class.getSimpleName(), 2);
    public static volatile TaskRunner instance;
    public ThreadPoolExecutor executor;
}
