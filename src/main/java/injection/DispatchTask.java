/*
 * Runnable that delivers one event to one subscriber entry, so an executor can run that delivery
 * later or on another thread.
 */
package injection;

import events.Event;

import java.util.Map;

public final class DispatchTask implements Runnable {

    public final Map.Entry entry;
    public final Event event;

    public DispatchTask(Map.Entry entry, Event event) {
        this.entry = entry;
        this.event = event;
    }

    @Override
    public final void run() {
        EventBus.dispatch(this.entry, this.event);
    }
}
