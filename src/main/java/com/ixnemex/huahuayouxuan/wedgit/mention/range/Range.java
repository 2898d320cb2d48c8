/*
 * Holds a start and end position with tests against another span, shifting by an offset, and
 * ordering by start.
 */
package com.ixnemex.huahuayouxuan.wedgit.mention.range;

import androidx.annotation.NonNull;

public class Range implements Comparable<Range> {
    private int start;
    private int end;

    public boolean contains(final int start, final int end) {
        return this.start <= start && this.end >= end;
    }

    public boolean matches(final int start, final int end) {
        // Accepts the pair in either order.
        return this.start == start && this.end == end || this.start == end
                && this.end == start;
    }

    public boolean isWithin(final int start, final int end) {
        return this.start >= start && this.end <= end;
    }

    public boolean overlaps(final int start, final int end) {
        // True only if a given endpoint lies strictly inside; e.g. range 5..10 with (3, 12) gives
        // false.
        return start > this.start && start < this.end || end > this.start
                && end < this.end;
    }

    /**
     * Ties go to end; e.g. for range 5..10, position 7 returns 5 and position 8 returns 10.
     */
    public int nearestEdge(final int position) {
        final int distanceToStart = position - start;
        final int distanceToEnd = end - position;
        if (distanceToStart - distanceToEnd >= 0) {
            return end;
        } else {
            return start;
        }
    }

    public void shift(final int adjustment) {
        start += adjustment;
        end += adjustment;
    }

    @Override
    public int compareTo(@NonNull final Range range) {
        return start - range.start;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
