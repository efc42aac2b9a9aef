// Stand-in for the Flutter engine's event sink: c sends one event to the Dart side.
package c6;

public interface g_2 {
    void c(Object event);
}
