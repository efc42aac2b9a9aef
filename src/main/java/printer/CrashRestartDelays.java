/*
 * Relaunch delays in milliseconds, indexed by consecutive crash count minus one.
 */
package printer;

public abstract class CrashRestartDelays { public static final long[] restartDelaysMs = {2_000L, 10_000L, 60_000L}; }
