/*
 * Declares one no-argument start method that presenters implement.
 */
package ui;

public interface BasePresenter {
    void start();
}
