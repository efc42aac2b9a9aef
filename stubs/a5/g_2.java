// Stand-in for the Flutter engine's method channel: P sets or, with null, clears its handler.
package a5;

public final class g_2 {
    public final y5.Messenger messenger;
    public final String name;

    public g_2(y5.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void P(c6.o handler) {
        messenger.setMethodHandler(name, handler);
    }
}
