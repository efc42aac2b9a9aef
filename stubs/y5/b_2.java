// Stand-in for the Flutter engine's plug-in interface.
package y5;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
