// Stand-in for the Flutter engine's event channel: a sets or, with null, clears its stream handler.
package c6;

public final class i_2 {
    public final y5.Messenger messenger;
    public final String name;

    public i_2(y5.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void a(h_2 handler) {
        messenger.setStreamHandler(name, handler);
    }
}
