package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Search field with a submit button, a voice button and a close button. Its query field p reports
 * each change through the text watcher R0 (case 0).
 */
public class SearchView extends LinearLayout {

    /** Told of every new query text. */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);
    }

    public final EditText p;
    // Submit (u), voice (w) and close buttons, and the area that holds submit and voice.
    public final ImageView u;
    public final ImageView w;
    private final ImageView closeButton;
    private final LinearLayout submitArea;
    // V: voice search is enabled. O: the view is iconified.
    public boolean V;
    public boolean O;
    // a0: the query the user typed. W: the last text reported to K.
    public CharSequence a0;
    public CharSequence W;
    public OnQueryTextListener K;

    public SearchView(Context context) {
        super(context);
        p = new EditText(context);
        u = new ImageView(context);
        w = new ImageView(context);
        closeButton = new ImageView(context);
        submitArea = new LinearLayout(context);
        addView(p);
        addView(closeButton);
        submitArea.addView(u);
        submitArea.addView(w);
        addView(submitArea);
        p.addTextChangedListener(new R0(this, 0));
        x(false);
        w.setVisibility(View.GONE);
        t();
        w();
    }

    /** Shows the submit button while the view is open and holds text. */
    void x(boolean hasText) {
        u.setVisibility(!O && hasText ? View.VISIBLE : View.GONE);
    }

    /** Shows the close button while there is text. */
    void t() {
        closeButton.setVisibility(TextUtils.isEmpty(p.getText()) ? View.GONE : View.VISIBLE);
    }

    /** Shows the submit area while its submit or voice button shows. */
    void w() {
        submitArea.setVisibility(u.getVisibility() == View.VISIBLE || w.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }
}
