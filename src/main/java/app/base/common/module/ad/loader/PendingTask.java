/*
 * Gives callers a handle with just cancel(), so they can stop a task without knowing how it is
 * scheduled.
 */
package app.base.common.module.ad.loader;

/**
 * A task waiting to run that its owner can call off.
 */
public interface PendingTask {
    void cancel();
}
