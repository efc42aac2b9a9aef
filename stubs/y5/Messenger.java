// Stand-in for the Flutter engine's binary messenger (the engine is not served): it holds each
// channel's handler by channel name and lets the host, playing the Dart side, send method calls,
// listen to event channels and cancel them.
package y5;

import java.util.HashMap;

public final class Messenger {
    public final HashMap<String, c6.o> methodHandlers = new HashMap<>();
    public final HashMap<String, c6.h_2> streamHandlers = new HashMap<>();

    public void setMethodHandler(String channel, c6.o handler) {
        if (handler == null) methodHandlers.remove(channel); else methodHandlers.put(channel, handler);
    }

    public void setStreamHandler(String channel, c6.h_2 handler) {
        if (handler == null) streamHandlers.remove(channel); else streamHandlers.put(channel, handler);
    }

    /** A call to a channel without a handler is answered as not implemented, as the engine does. */
    public void send(String channel, String method, Object arguments, b6.j_2 result) {
        final c6.o handler = methodHandlers.get(channel);
        if (handler == null) result.a(); else handler.y(new c6.n_2(method, arguments), result);
    }

    public void listen(String channel, Object arguments, c6.g_2 events) {
        // A listen on a channel with no stream handler throws NullPointerException here, whereas
        // in Flutter the Dart side's listen fails with a MissingPluginException instead.
        streamHandlers.get(channel).a(arguments, events);
    }

    public void cancel(String channel, Object arguments) {
        final c6.h_2 handler = streamHandlers.get(channel);
        if (handler != null) handler.b(arguments);
    }
}
