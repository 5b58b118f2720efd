/*
 * Iterates all of first and then second, wrapping each element in a StringValue. Elements of first
 * must be Integer and are turned into text with toString; elements of second must be String.
 */
package app.config;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        StringValue value;
        Iterator first = this.first;
        // first is drained before second is touched; e.g. first [1, 2] and second ["a"] yield "1",
        // "2", "a", then NoSuchElementException. An element of the wrong type throws
        // ClassCastException.
        if (first.hasNext()) {
            value = new StringValue(((Integer) first.next()).toString());
        } else {
            Iterator second = this.second;
            if (second.hasNext()) {
                value = new StringValue((String) second.next());
            } else {
                throw new NoSuchElementException();
            }
        }
        return value;
    }
}
