/*
 * Turns pager scroll callbacks into a pair of adjacent page indices plus the fraction between
 * them, and reports pages that drop out of that pair. Subclasses supply the page count and handle
 * offsets and deselection. previousStart and previousEnd stay at -1 until the first valid scroll.
 */
package carousel;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class PageScrollTracker {
    public int previousStart = -1;
    public int previousEnd = -1;

    public abstract int getPageCount();

    public abstract void updateOffsets(int start, int end, float positionFraction);

    public abstract void onPageDeselected(int position);

    public final void onPageScrolled(int position, float positionOffset) {
        float f = (float) position + positionOffset;
        float pageCount = (float) (this.getPageCount() - 1);
        // Keep the last position just below the final page so that end stays in range.
        if (f == pageCount) {
            // With 5 pages, position 4 and offset 0 give f = 3.9999, so start is 3 and end is 4.
            f = pageCount - 1.0E-4F;
        }

        int start = (int) f;
        int end = start + 1;
        if (!(end > pageCount) && start != -1) {
            // The fractional part of f, e.g. 0.25 when between pages 2 and 3.
            this.updateOffsets(start, end, f % (float) 1);
            if (this.previousStart != -1) {
                // Moving forward from pair 1..2 to 3..4 deselects pages 1 and 2.
                if (start > this.previousStart) {
                    IntIterator iterator = RangesKt.until(this.previousStart, start).iterator();
                    while (iterator.hasNext()) {
                        this.onPageDeselected(iterator.nextInt());
                    }
                }

                // Moving backward reports previousEnd, then each page from end + 1 through
                // previousEnd.
                if (end < this.previousEnd) {
                    this.onPageDeselected(this.previousEnd);
                    IntIterator iterator = new IntRange(end + 1, this.previousEnd).iterator();
                    while (iterator.hasNext()) {
                        this.onPageDeselected(iterator.nextInt());
                    }
                }
            }

            this.previousStart = start;
            this.previousEnd = end;
        }
    }
}
