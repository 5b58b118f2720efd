/*
 * Abstract holder whose subclasses give a value and whether one is present.
 */
package app.config;

import java.io.Serializable;

public abstract class Optional implements Serializable {
    public abstract Object get();
    public abstract boolean isPresent();
}
