// Stand-in for the cloud app handle (the cloud SDK is not served): b is the app's name.
package e3;

public final class h_2 {
    public final String b;

    public h_2(String b) {
        this.b = b;
    }

    /** The SDK's check that the app was not deleted; this stand-in's app cannot be deleted. */
    public void a() {
    }
}
