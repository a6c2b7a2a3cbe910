package ballerina.oauth2._1_1_0_alpha5;

import io.ballerina.runtime.internal.scheduling.Scheduler;

// Stops the module's listeners when the thread is run, e.g. as a shutdown hook.
class $_init$SignalListener extends Thread {

    /**
     * The registry whose listeners are stopped when the thread runs.
     */
    private Scheduler.ListenerRegistry listenerRegistry;

    public $_init$SignalListener(Scheduler.ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public void run() {
        // The stop is delegated to the module, so shutdown follows the module's own stop sequence.
        $_init.$moduleStop(listenerRegistry);
    }
}
