// Stand-in for the Flutter engine's method call handler.
package c6;

public interface o {
    void y(n_2 call, b6.j_2 result);
}
