// Stand-in for a removed API: compat fragment of org.eclipse.jface supplying the JFace 3.2 Assert that GEF 3.2 links against.
package org.eclipse.jface.util;

/** Re-creation of the JFace 3.2 class removed from modern JFace; GEF 3.2.100 still links against it. */
public final class Assert {
    private Assert() {}

    public static boolean isLegal(boolean expression) { return isLegal(expression, ""); }

    public static boolean isLegal(boolean expression, String message) {
        if (!expression) throw new IllegalArgumentException(message);
        return expression;
    }

    public static void isNotNull(Object object) { isNotNull(object, ""); }

    public static void isNotNull(Object object, String message) {
        if (object == null) throw new IllegalStateException("null argument: " + message);
    }

    public static boolean isTrue(boolean expression) { return isTrue(expression, ""); }

    public static boolean isTrue(boolean expression, String message) {
        if (!expression) throw new IllegalStateException("assertion failed: " + message);
        return expression;
    }
}
