/*
 * Turns the keyboard's search action, or an Enter key press, into onSearchClick, and shows a clear
 * icon at the end whenever the box has text. The text watcher keeps the icon in step with the
 * content. onTouchEvent treats a finger lifted over the icon's area as a tap that empties the box
 * and calls onClearClick.
 */
package com.solritro.excavatorservice.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A search box: the keyboard's search key (or Enter) runs the search, and a clear icon at the end,
 * shown while there is text, empties the box and tells the listener.
 */
public class SearchEditText extends AppCompatEditText {

    public interface OnSearchClickListener {
        void onSearchClick(View v);

        void onClearClick();
    }

    private OnSearchClickListener listener;
    private final Drawable clearIcon;

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        // A single line means Enter inserts no newline, and the keyboard shows the search action.
        setSingleLine();
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Sized as a square of the text size in pixels; if the drawable is null, the box has no
        // clear icon.
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) getTextSize();
            clearIcon.setBounds(0, 0, size, size);
        }
        setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-down half of Enter counts, so one hardware Enter press runs one search
            // rather than two.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                if (listener != null) {
                    listener.onSearchClick(this);
                }
                // Consumed even with no listener set, so the keyboard does not take its default
                // action.
                return true;
            }
            return false;
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon(s.length() > 0);
            }
        });
        // The icon starts hidden until the first text change.
        showClearIcon(false);
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawablesRelative();
        // Keeps the start, top and bottom drawables and swaps only the end one.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // After construction, the end drawable is only ever the clear icon, so a tap does nothing
        // special while the box is empty.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            if (listener != null) {
                listener.onClearClick();
            }
            // Setting the text to empty also fires the watcher, which hides the icon again.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
