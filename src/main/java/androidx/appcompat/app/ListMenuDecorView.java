package androidx.appcompat.app;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

public final class ListMenuDecorView extends ContentFrameLayout {
    public final WindowDelegate windowDelegate;

    public ListMenuDecorView(WindowDelegate windowDelegate, androidx.appcompat.view.d context) {
        super(context, null);
        this.windowDelegate = windowDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate sees the key first, and the view handles it only if the delegate does not
        // consume it.
        return this.windowDelegate.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only the first press of a gesture is checked.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch down more than 5 pixels outside the view closes the panel.
            boolean outside = x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5;
            if (outside) {
                // Closes panel 0 and consumes the touch, so children never receive it.
                windowDelegate.closePanel(windowDelegate.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), i));
    }
}
