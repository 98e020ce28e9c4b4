/*
 * Mutable offset-and-length pair whose equality and hash both depend on the two fields.
 */
package com.quaterio.patternededittext.utils;

/**
 * Holds an offset and length of one span.
 */
public class Span {

    private int mOffset;
    private int mLength;

    public Span(int offset, int length) {
        mOffset = offset;
        mLength = length;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public int getLength() {
        return mLength;
    }

    public void setLength(int length) {
        mLength = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass instance never equals a plain Span, even with the
        // same numbers.
        if (o == null || getClass() != o.getClass()) return false;

        final Span span = (Span) o;

        return mLength == span.mLength && mOffset == span.mOffset;
    }

    @Override
    public int hashCode() {
        // Example: offset 2, length 3 gives 31*2+3 = 65.
        int result = mOffset;
        result = 31 * result + mLength;
        return result;
    }
}
