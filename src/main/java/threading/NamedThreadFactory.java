package threading;

import java.util.concurrent.ThreadFactory;

/**
 * Makes each thread under the name it was built with, as WorkerPool names its workers' threads
 * ("Flow-0" to "Flow-4"). FileDownloader keeps its own thread factory package-private.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
