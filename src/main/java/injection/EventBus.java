/*
 * Event bus that maps event classes to subscribers, each paired with the executor that runs its
 * deliveries. Events published before drainPending is first called are queued. drainPending then
 * switches the bus to direct delivery and republishes the queued events in order. Delivery wraps
 * each subscriber entry in a DispatchTask on that entry's executor, and the task calls back into
 * the static dispatch to invoke Subscriber.handle.
 */
package injection;

import events.Event;
import events.Publisher;
import events.Registrar;
import events.Subscriber;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements Publisher, Registrar {
    /**
     * Keys are event classes and values are concurrent maps from subscriber to executor, so
     * subscribing the same subscriber again replaces its executor.
     */
    private final Map subscribers = new HashMap();
    /**
     * Non-null only until drainPending runs; while it is null, publish delivers immediately.
     */
    private Queue pendingEvents = new ArrayDeque();
    private final Executor executor;

    EventBus(Executor executor) {
        this.executor = executor;
    }

    public static void dispatch(Map.Entry entry, Event event) {
        deliver(entry, event);
    }

    private synchronized Set<Map.Entry> getSubscribers(Event event) {
        // Always fails with a NullPointerException.
        throw null;
    }

    private static void deliver(Map.Entry entry, Event event) {
        ((Subscriber) entry.getKey()).handle(event);
    }

    @Override
    public synchronized void subscribe(Class cls, Executor executor, Subscriber subscriber) {
        Preconditions.checkNotNull(cls);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(executor);
        if (!this.subscribers.containsKey(cls)) {
            this.subscribers.put(cls, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) this.subscribers.get(cls)).put(subscriber, executor);
    }

    void drainPending() {
        Queue queue;
        synchronized (this) {
            queue = this.pendingEvents;
            if (queue != null) {
                // Clearing the queue inside the lock means only the first drainPending receives
                // it, and every later publish skips buffering. The queued events are republished
                // outside the lock.
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                publish((Event) it.next());
            }
        }
    }

    public void publish(Event event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            Queue queue = this.pendingEvents;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        Iterator it = getSubscribers(event).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((Executor) entry.getValue()).execute(new DispatchTask(entry, event));
        }
    }
}
