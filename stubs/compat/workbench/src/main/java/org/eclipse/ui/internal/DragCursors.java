// Stand-in for a removed API: compat fragment of org.eclipse.ui.workbench supplying the 3.2 internal DragCursors for GEF 3.2.
package org.eclipse.ui.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/** Stand-in for the Eclipse 3.2 internal class used by GEF 3.2's FlyoutPaletteComposite (drag feedback). */
public final class DragCursors {
    public static final int INVALID = 0, LEFT = 1, RIGHT = 2, TOP = 3, BOTTOM = 4, CENTER = 5, OFFSCREEN = 6,
            FASTVIEW = 7;

    private DragCursors() {}

    public static Cursor getCursor(int which) {
        int style;
        switch (which) {
        case INVALID: style = SWT.CURSOR_NO; break;
        case LEFT: case RIGHT: style = SWT.CURSOR_SIZEWE; break;
        case TOP: case BOTTOM: style = SWT.CURSOR_SIZENS; break;
        default: style = SWT.CURSOR_ARROW;
        }
        return Display.getCurrent().getSystemCursor(style);
    }
}
