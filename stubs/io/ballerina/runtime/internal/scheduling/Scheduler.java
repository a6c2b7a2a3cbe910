// Stand-in for the host runtime (not served by any registry): written from the module's calls.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs scheduled functions. Strands never pause here: start() runs each scheduled function to its
 * end on its own strand, in the order scheduled, and fills its future.
 */
public class Scheduler {

    private final Deque<Object[]> runnables = new ArrayDeque<>();
    private final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public Scheduler(boolean immortal) {
    }

    /**
     * The thread count is ignored, and everything runs on the caller's thread, unlike the
     * runtime's pool of worker threads.
     */
    public Scheduler(int numThreads, boolean immortal) {
    }

    public ListenerRegistry getListenerRegistry() {
        return listenerRegistry;
    }

    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, Type returnType, String strandName,
                                        StrandMetadata metadata) {
        Strand strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        runnables.add(new Object[]{future, fp, params});
        return future;
    }

    public void start() {
        while (!runnables.isEmpty()) {
            Object[] item = runnables.poll();
            FutureValue future = (FutureValue) item[0];
            try {
                future.result = ((FPValue) item[1]).call((Object[]) item[2]);
            } catch (Throwable e) {
                future.panic = e;
            }
            future.isDone = true;
        }
    }

    /**
     * The listeners registered by the program, stopped gracefully on shutdown.
     */
    public static class ListenerRegistry {

        private final List<BObject> listeners = new ArrayList<>();

        public synchronized void registerListener(BObject listener) {
            listeners.add(listener);
        }

        public synchronized void stopListeners(Strand strand) {
            for (BObject listener : listeners) {
                listener.call(strand, "gracefulStop");
            }
            listeners.clear();
        }
    }
}
