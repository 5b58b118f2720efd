/*
 * Declares one no-argument execute method for a unit of work.
 */
package ui;

public interface Task {
    void execute();
}
