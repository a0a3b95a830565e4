/*
 * Per-event handler lists for ad callbacks: Add appends, Set replaces, Run calls an event's
 * handlers in the order they were added, and Clone copies the lists so that later changes stay
 * separate.
 */
package com.obtafen.base.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The handlers of a caller, each for an event.
 */
public class CallbackInfo {
    /**
     * An event that was never given a handler has no entry here.
     */
    final Map<Event, List<Runnable>> handlers = new EnumMap<>(Event.class);

    /**
     * A copy whose handlers can be changed without changing this one's.
     */
    public CallbackInfo Clone() {
        CallbackInfo copy = new CallbackInfo();
        for (Map.Entry<Event, List<Runnable>> entry : handlers.entrySet()) {
            // Only the lists are copied; the handler objects are shared between the copies.
            copy.handlers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    public void Add(Event event, Runnable handler) {
        handlers.computeIfAbsent(event, e -> new ArrayList<>()).add(handler);
    }

    /**
     * Replaces the event's handlers with this one.
     */
    public void Set(Event event, Runnable handler) {
        // A null handler throws, because List.of rejects nulls; wrapping in an ArrayList keeps
        // later Add calls possible.
        handlers.put(event, new ArrayList<>(List.of(handler)));
    }

    public void Run(Event event) {
        // Iterating a copy lets a handler call Add or Set during Run without a
        // ConcurrentModificationException; handlers added meanwhile run only on the next Run. An
        // event that has no handlers runs nothing.
        for (Runnable handler : new ArrayList<>(handlers.getOrDefault(event, List.of()))) {
            handler.run();
        }
    }
}
