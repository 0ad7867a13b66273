/*
 * Robolectric tests for the spinner popup, its relative padding holder and its parcelable saved
 * state, each built directly in test code without layout inflation. The first test shows a popup
 * over a spinner on a live activity and clicks an item. The second overrides content measuring so
 * the numbers behind the expected width and offset are fixed.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpinnerPopupTest {
    @Test
    public void dropDownShowsSelectionAndTakesClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The spinner must be the activity's content, and the main looper idled, before the popup
        // is built, so its selection is settled and there is a window to show over.
        T spinner = new T(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
        activity.setContentView(spinner);
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        P popup = new P(spinner, activity, null, 0);
        popup.o(new M(spinner.getAdapter()));
        popup.l(View.TEXT_DIRECTION_LTR, View.TEXT_ALIGNMENT_VIEW_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.a());
        assertEquals(1, popup.c.getCheckedItemPosition());
        // Clicking row 2 is expected to move the spinner's selection there and dismiss the popup.
        popup.c.performItemClick(null, 2, 2);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertFalse(popup.a());
    }

    @Test
    public void dropDownWidthAndOffset() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous subclass read a value that the test changes
        // later.
        int[] content = {2000};
        T spinner = new T(context) {
            @Override
            public int compatMeasureContentWidth(SpinnerAdapter adapter, Drawable background) {
                return content[0];
            }
        };
        // Gives the spinner a width of 200 without any window; the padding is 20 on each side.
        spinner.layout(0, 0, 200, 50);
        spinner.setPadding(20, 0, 20, 0);
        P popup = new P(spinner, context, null, 0);
        popup.k(10);
        popup.r();
        assertEquals(320, popup.e);
        content[0] = 100;
        popup.r();
        assertEquals(160, popup.e);
        spinner.mDropDownWidth = -1;
        popup.r();
        assertEquals(160, popup.e);
        assertEquals(30, popup.f_2);

        // The background is inset by 8 on every side; the expected values are 300 plus 8 on both
        // sides, giving 316, and 30 minus 8, giving 22.
        popup.i(new InsetDrawable(new ColorDrawable(), 8));
        spinner.mDropDownWidth = 300;
        popup.r();
        assertEquals(316, popup.e);
        assertEquals(22, popup.f_2);
        // Android only applies RTL layout when the app declares RTL support, so the flag is set
        // before the direction is switched.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        popup.r();
        // Expected RTL offset: 200 - 20 - 316 - 10 + 8 = -138.
        assertEquals(200 - 20 - 316 - 10 + 8, popup.f_2);
    }

    @Test
    public void relativePaddingKeepsUnsetSides() {
        P0 padding = new P0();
        padding.left = 1;
        // The assertions expect Integer.MIN_VALUE to leave a side as it was, and with isRtl set,
        // the start value to land on the right.
        padding.setRelative(Integer.MIN_VALUE, 5);
        assertEquals(1, padding.left);
        assertEquals(5, padding.right);
        padding.isRtl = true;
        padding.setRelative(7, Integer.MIN_VALUE);
        assertEquals(1, padding.left);
        assertEquals(7, padding.right);
        assertEquals(Integer.MIN_VALUE, padding.end);
        padding.setRelative(3, 4);
        assertEquals(4, padding.left);
        assertEquals(3, padding.right);
    }

    @Test
    public void savedStateRoundTrip() {
        Q state = new Q(AbsSavedState.EMPTY_STATE);
        state.a = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(Q.CREATOR.createFromParcel(parcel).a);
        // Equal size and position mean the reader consumed exactly what the writer wrote.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }
}
