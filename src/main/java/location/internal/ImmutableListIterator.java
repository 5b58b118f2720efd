/*
 * Base for read-only list iterators. add, remove and set are final and always throw
 * UnsupportedOperationException, so subclasses supply only ListIterator's navigation methods.
 */
package location.internal;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableListIterator implements ListIterator, Iterator {
    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
