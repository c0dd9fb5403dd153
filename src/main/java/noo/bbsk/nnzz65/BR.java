/*
 * Data binding id table holding only the catch-all id zero, _all.
 */
package noo.bbsk.nnzz65;

public class BR {
    public static final int _all = 0;
}
