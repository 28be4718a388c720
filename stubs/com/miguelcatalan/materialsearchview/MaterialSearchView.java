// Stand-in for MaterialSearchView: a text field on a white bar, hidden until opened, that reports
// its text changes, submits, opening and closing.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    /** Open. */
    public boolean a;
    private final EditText text;
    private OnQueryTextListener queryListener;
    private SearchViewListener viewListener;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
        text = new EditText(context);
        text.setSingleLine(true);
        text.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryListener != null) queryListener.a(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        text.setOnEditorActionListener((view, actionId, event) -> {
            if (queryListener != null) queryListener.a();
            return true;
        });
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        viewListener = listener;
    }

    /** The item opens the search. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            a(true);
            return true;
        });
    }

    /** Opens the search. */
    public void a(boolean animate) {
        if (a) return;
        a = true;
        setVisibility(VISIBLE);
        text.requestFocus();
        if (viewListener != null) viewListener.a();
    }

    /** Closes the search, clearing its text. */
    public void c() {
        if (!a) return;
        text.setText(null);
        text.clearFocus();
        a = false;
        setVisibility(GONE);
        if (viewListener != null) viewListener.b();
    }

    /** Hides the keyboard. */
    public void b() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** Clears the text field's focus. */
    public static void a(MaterialSearchView view) {
        view.text.clearFocus();
    }

    public interface OnQueryTextListener {
        /** Submitted. */
        boolean a();

        /** The text changed. */
        boolean a(String newText);
    }

    public interface SearchViewListener {
        /** Shown. */
        void a();

        /** Closed. */
        void b();
    }
}
