/*
 * Walks an AppConfig by position from 0 up to size()-1, re-reading size on every call so it
 * follows the source's current length.
 */
package app.config;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {

    public int index;
    public final AppConfig source;

    public EntryIterator(AppConfig source) {
        super();
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public final Object next() {
        if (this.index >= this.source.size()) {
            throw new NoSuchElementException(android.support.v4.media.b_2.b("Out of bounds index: ", this.index));
        } else {
            // The post-increment returns the element at the old index and then advances; a call
            // past the end throws NoSuchElementException instead.
            return this.source.get(this.index++);
        }
    }
}
