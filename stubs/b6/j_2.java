// Stand-in for the Flutter engine's method result: a not implemented, b error, c success.
package b6;

public interface j_2 {
    void a();

    void b(String code, String message, Object details);

    void c(Object result);
}
