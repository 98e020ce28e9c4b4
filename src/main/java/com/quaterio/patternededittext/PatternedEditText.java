/*
 * Keeps the text in the shape of a pattern string: a TextWatcher drops every character that is one
 * of the pattern's separators, lays the rest into the specialChar slots with the separators copied
 * between them, and puts the cursor back after the same typed character. The pattern, specialChar
 * and hint option are read from XML attributes once, in the constructor.
 */
package com.quaterio.patternededittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that keeps its text in the shape of a pattern: each specialChar of the pattern
 * stands for one typed character, and the other pattern characters are put in between as the
 * user types. Input stops when every specialChar is filled.
 */
public class PatternedEditText extends EditText {

    private String pattern = "";
    private char specialChar = '#';
    /**
     * Every non-special pattern character; any such character the user types is discarded as a
     * separator, not kept as input.
     */
    private String separators = "";
    /**
     * Set while reshape runs so the afterTextChanged call fired by its own replace returns at once
     * instead of recursing.
     */
    private boolean formatting;

    public PatternedEditText(Context context) {
        this(context, null);
    }

    public PatternedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PatternedEditText);
        String patternAttr = a.getString(R.styleable.PatternedEditText_pattern);
        String specialAttr = a.getString(R.styleable.PatternedEditText_specialChar);
        boolean showPatternAsHint = a.getBoolean(R.styleable.PatternedEditText_showPatternAsHint, false);
        a.recycle();
        if (specialAttr != null && specialAttr.length() > 0) {
            specialChar = specialAttr.charAt(0);
        }
        if (patternAttr != null) {
            pattern = patternAttr;
            // Computed after specialChar is read, so a custom specialChar is the one removed.
            separators = pattern.replace(String.valueOf(specialChar), "");
        }
        if (showPatternAsHint) {
            setHint(pattern);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || pattern.isEmpty()) {
                    return;
                }
                formatting = true;
                reshape(s);
                formatting = false;
            }
        });
    }

    /** Rewrites s in the pattern's shape, keeping the cursor after the same typed character. */
    private void reshape(Editable s) {
        int cursor = Selection.getSelectionEnd(s);
        // -1 when the text has no selection, which skips the cursor restore below.
        int typedBeforeCursor = cursor < 0 ? -1 : typed(s.subSequence(0, cursor)).length();
        String typed = typed(s);
        StringBuilder shaped = new StringBuilder();
        int next = 0;
        // Example with pattern "##-##": typed "123" gives "12-3", typed "12" gives "12" with no
        // trailing dash, and typed "12345" gives "12-34", the extra character dropped.
        for (int i = 0; i < pattern.length() && next < typed.length(); i++) {
            char c = pattern.charAt(i);
            shaped.append(c == specialChar ? typed.charAt(next++) : c);
        }
        // Leaving unchanged text alone avoids a needless replace that would move the cursor.
        if (shaped.toString().equals(s.toString())) {
            return;
        }
        s.replace(0, s.length(), shaped);
        if (typedBeforeCursor >= 0) {
            int position = 0;
            // Stops just past the typedBeforeCursor-th typed character: in "12-3" with 2 typed
            // characters before the cursor, position ends at 2, before the dash; with 3 it ends at
            // 4.
            for (int seen = 0; position < shaped.length() && seen < typedBeforeCursor; position++) {
                if (separators.indexOf(shaped.charAt(position)) < 0) {
                    seen++;
                }
            }
            Selection.setSelection(s, position);
        }
    }

    /** The characters of text that are not the pattern's separators. */
    private String typed(CharSequence text) {
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (separators.indexOf(text.charAt(i)) < 0) {
                typed.append(text.charAt(i));
            }
        }
        return typed.toString();
    }
}
