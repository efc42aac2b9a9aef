/*
 * Names executor threads by kind: 0 gives the print thread and any other value the status thread.
 * Both are daemon threads, so neither keeps the process alive on its own.
 */
package printer;

import java.util.concurrent.ThreadFactory;

public final class PrinterThreadFactory implements ThreadFactory {
    public final int kind;

    public PrinterThreadFactory(final int kind) {
        this.kind = kind;
    }

    @Override public Thread newThread(final Runnable r) {
        switch (kind) {
            case 0: {
                // Daemon worker for print jobs.
                final Thread printer = new Thread(r, "sunmi-printer");
                printer.setDaemon(true);
                return printer;
            }
            default: {
                // Separate daemon worker for status queries.
                final Thread status = new Thread(r, "sunmi-printer-status");
                status.setDaemon(true);
                return status;
            }
        }
    }
}
