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
    private boolean open;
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
                if (queryListener != null) queryListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        text.setOnEditorActionListener((view, actionId, event) -> {
            // Submits on any editor action, even with empty text, and ignores the listener's
            // answer, whereas the library's view submits only non-empty text and closes and clears
            // the search when the listener returns false.
            if (queryListener != null) queryListener.onQueryTextSubmit(text.getText().toString());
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
            showSearch(true);
            return true;
        });
    }

    public boolean isSearchOpen() {
        return open;
    }

    /**
     * The animate flag is ignored here, whereas the library's view animates the opening when it is
     * true.
     */
    public void showSearch(boolean animate) {
        if (open) return;
        open = true;
        setVisibility(VISIBLE);
        text.requestFocus();
        if (viewListener != null) viewListener.onSearchViewShown();
    }

    /** Closes the search, clearing its text. */
    public void closeSearch() {
        if (!open) return;
        text.setText(null);
        text.clearFocus();
        open = false;
        setVisibility(GONE);
        if (viewListener != null) viewListener.onSearchViewClosed();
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
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
