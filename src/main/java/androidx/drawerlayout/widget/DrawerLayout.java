package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The project's own drawer container (the AAR's class is left out of the build). A child whose
 * layout gravity is left or right (start or end as resolved) is a drawer; a closed drawer is hidden.
 */
public class DrawerLayout extends FrameLayout {
    // Lock modes of the left and right drawers: 0 unlocked, 1 locked closed, 2 locked open.
    public int c;
    public int d;

    public DrawerLayout(Context context) {
        super(context);
    }

    public static boolean k(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, child.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.LEFT || horizontal == Gravity.RIGHT;
    }

    public int g(View drawer) {
        int gravity = ((LayoutParams) drawer.getLayoutParams()).gravity;
        return (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? c : d;
    }

    public void b(View drawer) {
        drawer.setVisibility(View.INVISIBLE);
    }

    /** The listener type that AppCompat's drawer toggle implements; AppCompat activities need it to compile. */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
