package androidx.drawerlayout.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The project's own drawer layout (the AAR's is left out). Here only the listener type that
 * AppCompat's drawer toggle implements, which every AppCompat activity needs to compile.
 */
public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }
}
