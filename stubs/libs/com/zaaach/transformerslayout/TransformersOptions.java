// Stand-in for TransformersLayout (com.zaaach.transformerslayout), which no registry here serves: the grid options,
// rows and columns per page and whether scrolling stops at page edges.
package com.zaaach.transformerslayout;

public class TransformersOptions {
    public final int lines, spanCount;
    public final boolean pagingMode;

    private TransformersOptions(Builder builder) {
        lines = builder.lines;
        spanCount = builder.spanCount;
        pagingMode = builder.pagingMode;
    }

    public static class Builder {
        private int lines, spanCount;
        private boolean pagingMode;

        /** Rows per page. */
        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        /** Columns per page. */
        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        /** Whether a scroll settles on a whole page. */
        public Builder pagingMode(boolean pagingMode) {
            this.pagingMode = pagingMode;
            return this;
        }

        public TransformersOptions build() {
            return new TransformersOptions(this);
        }
    }
}
