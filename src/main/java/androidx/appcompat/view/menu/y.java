package androidx.appcompat.view.menu;

/**
 * Callback of a menu presenter: z when a menu opens, c when menus close.
 */
public interface y {
    boolean z(n menu);

    void c(n menu, boolean allMenusAreClosing);
}
