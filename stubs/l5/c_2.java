// Stand-in for the printer library's command maps: for each of four service generations, the
// transaction code of each method, indexed by the constants below.
package l5;

public final class c_2 {
    public static final int STATE = 0, OPEN_BUFFER = 1, BITMAP = 2, FEED = 3, CUT = 4, COMMIT = 5,
            CLEAR_BUFFER = 6, LEAVE_BUFFER = 7;

    public static final int[][] a = {
            {1, 2, 3, 4, 5, 6, 7, 8},
            {11, 12, 13, 14, 15, 16, 17, 18},
            {21, 22, 23, 24, 25, 26, 27, 28},
            {31, 32, 33, 34, 35, 36, 37, 38},
    };
}
