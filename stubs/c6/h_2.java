// Stand-in for the Flutter engine's stream handler: a on listen, b on cancel.
package c6;

public interface h_2 {
    void a(Object arguments, g_2 events);

    void b(Object arguments);
}
