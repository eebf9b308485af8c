/*
 * Shows styled text built from an ordered list of pieces, each with its own text, sizes, colours
 * and decoration flags. Callers create each Piece through its nested Builder and change the list
 * with the add, replace and remove methods. They then call display, which joins all piece texts
 * and lays spans over each piece's range. Changes to the list, or to a piece's text or colour,
 * show only after the next display call. The default absolute size is a static field that each new
 * view overwrites with its own text size, so builders made later start from the size of the most
 * recently created view.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class BabushkaText extends AppCompatTextView {

    /**
     * Only text and textColor can change after build; both are read again on each display pass.
     */
    public static class Piece {
        public final int backgroundColor;
        public String text;
        public int textColor;
        public final float textSizeRelative;
        public final int textSize;
        public final int style;
        public final boolean underline;
        public final boolean superscript;
        public final boolean subscript;
        public final boolean strike;

        public Piece(Builder builder) {
            text = builder.text;
            textSize = builder.textSize;
            textColor = builder.textColor;
            backgroundColor = builder.backgroundColor;
            textSizeRelative = builder.textSizeRelative;
            style = builder.style;
            underline = builder.underline;
            superscript = builder.superscript;
            subscript = builder.subscript;
            strike = builder.strike;
        }

        public void setText(String newText) {
            text = newText;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        /**
         * Field initializers run when the Builder is created, so textSize takes whatever
         * DEFAULT_ABSOLUTE_TEXT_SIZE holds at that moment, which is 0 before any BabushkaText has
         * been constructed.
         */
        public static class Builder {
            public final String text;
            public int textSize = DEFAULT_ABSOLUTE_TEXT_SIZE;
            public int textColor = Color.BLACK;
            public int backgroundColor = Color.WHITE; // Default is no background
            /**
             * A factor applied on top of the absolute size; 1 leaves that size unchanged.
             */
            public float textSizeRelative = DEFAULT_RELATIVE_TEXT_SIZE;
            public int style = Typeface.NORMAL;
            public boolean underline = false;
            public boolean strike = false;
            public boolean superscript = false;
            public boolean subscript = false;

            public Builder(String text) {
                this.text = text;
            }

            public Builder textSize(int textSize) {
                this.textSize = textSize;
                return this;
            }

            public Builder textColor(int textColor) {
                this.textColor = textColor;
                return this;
            }

            public Builder backgroundColor(int backgroundColor) {
                this.backgroundColor = backgroundColor;
                return this;
            }

            /**
             * Set relative height
             * @return this builder
             */
            public Builder textSizeRelative(float height) {
                this.textSizeRelative = height;
                return this;
            }

            /**
             * Set piece style (bold, italic, etc..)
             * @param styleType Typeface: {@link Typeface#NORMAL} {@link Typeface#BOLD} {@link Typeface#ITALIC} {@link Typeface#BOLD_ITALIC}
             * @return this builder
             */
            public Builder style(int styleType) {
                this.style = styleType;
                return this;
            }

            /**
             * Indicate piece should be underlined
             * @return this builder
             */
            public Builder underline() {
                this.underline = true;
                return this;
            }

            public Builder strike() {
                this.strike = true;
                return this;
            }

            /**
             * Indicate piece should be superscript
             * @return this builder
             */
            public Builder superscript() {
                this.superscript = true;
                return this;
            }

            /**
             * Indicate piece should be subscript
             * @return this builder
             */
            public Builder subscript() {
                this.subscript = true;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }

    public static float DEFAULT_RELATIVE_TEXT_SIZE = 1.f;
    public static int DEFAULT_ABSOLUTE_TEXT_SIZE;

    public List<Piece> mPieces;

    public BabushkaText(Context context) {
        super(context);
        init();
    }

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BabushkaText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mPieces = new ArrayList<>();
        // getTextSize returns pixels and the cast drops the fraction, so 42.5 becomes 42.
        DEFAULT_ABSOLUTE_TEXT_SIZE = (int) getTextSize();
    }

    /**
     * Add new piece
     * @param newPiece piece to be added
     */
    public void addPiece(Piece newPiece) {
        mPieces.add(newPiece);
    }

    /**
     * Add new piece at target position
     * @param newPiece piece to be added
     */
    public void addPiece(Piece newPiece, int position) {
        mPieces.add(position, newPiece);
    }

    /**
     * Replace the piece at target position
     * @param newPiece replace target piece
     */
    public void replacePieceAt(int position, Piece newPiece) {
        mPieces.set(position, newPiece);
    }

    /**
     * Get piece at target position
     * @param position piece index
     * @return piece at target position. Null if out of range.
     */
    public Piece getPiece(int position) {
        // A bad index returns null here, whereas addPiece, replacePieceAt and removePiece let
        // ArrayList throw IndexOutOfBoundsException.
        return (position>=0 && position<mPieces.size() ? mPieces.get(position) : null);
    }

    /**
     * Remove the piece at target position
     * @param position piece index
     */
    public void removePiece(int position) {
        mPieces.remove(position);
    }

    public void reset() {
        mPieces = new ArrayList<>();
        // Clearing the text together with the list stops the view from showing pieces that no
        // longer exist; a later display with no pieces also sets empty text.
        setText("");
    }

    /**
     * Update view for any additions or removals
     */
    public void display() {
        StringBuilder textBuilder = new StringBuilder();
        for (Piece piece : mPieces) {
            // A null piece text would be appended as "null", but the span pass below calls
            // length() on it and throws, so every piece needs non-null text.
            textBuilder.append(piece.text);
        }

        SpannableString spannableString = new SpannableString(textBuilder.toString());
        // Span offsets refer to the joined string, so each piece covers start to start plus its
        // length: pieces "ab" and "cde" get 0 to 2 and 2 to 5.
        int spanStart = 0;
        for (Piece piece : mPieces) {
            int spanEnd = spanStart + piece.text.length();
            applySpannablesTo(piece, spannableString, spanStart, spanEnd);
            spanStart = spanEnd;
        }

        this.setText(spannableString);
    }

    public void changeTextColor(int color) {
        for (Piece piece : mPieces) {
            // Overwrites every piece's own colour, so colours set through the builder are lost;
            // display then rebuilds the spans.
            piece.setTextColor(color);
        }
        display();
    }

    private void applySpannablesTo(Piece piece, SpannableString string, int start, int end) {
        // Every span is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a piece's edge does not take
        // on its style; the spannable is rebuilt on each display anyway.
        if (piece.subscript) {
            string.setSpan(new SubscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (piece.superscript) {
            string.setSpan(new SuperscriptSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (piece.strike) {
            string.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (piece.underline) {
            string.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Style, absolute size, relative size and text colour are always set, so a piece left at
        // its defaults still gets these spans, for example Typeface.NORMAL and the default size.
        string.setSpan(new StyleSpan(piece.style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new AbsoluteSizeSpan(piece.textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The relative factor multiplies the size the absolute span sets; for example, 40 px with
        // factor 1.5 draws at 60 px.
        string.setSpan(new RelativeSizeSpan(piece.textSizeRelative), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // White means no background here, so a piece cannot get a white background span and the
        // view's own background shows through instead.
        if (piece.backgroundColor != Color.WHITE) {
            string.setSpan(new BackgroundColorSpan(piece.backgroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }



}
