/*
 * Runs the component's pending task whenever the state changes to false; a change to true does
 * nothing.
 */
package app.support;

public final class StateChangeListener implements ComponentHolder.StateListener {
    public final ComponentHolder component;

    public StateChangeListener(ComponentHolder componentHolder) {
        this.component = componentHolder;
    }

    @Override
    public final void onStateChanged(boolean state) {
        ComponentHolder componentHolder = this.component;
        if (!state) {
            componentHolder.pendingTask.get().execute();
        }
    }
}
