/*
 * Guards a NavController navigation. A NavDirections request is carried out only when the current
 * destination knows its action and the action's target exists in the enclosing graph; otherwise
 * nothing happens.
 */
package app.core;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductStatusUpdater {
    /**
     * instance and INSTANCE refer to the same single object.
     */
    @NotNull
    public static final ProductStatusUpdater instance = new ProductStatusUpdater();
    @NotNull
    public static final ProductStatusUpdater INSTANCE = instance;

    public final void refreshItemState(@Nullable NavController navController, @NotNull NavDirections navRequest) {
        NavDestination node = navController != null ? navController.getCurrentDestination() : null;
        if (node != null) {
            NavAction currentRouteEntry = node.getAction(navRequest.getActionId());
            if (currentRouteEntry != null) {
                Integer destinationId = currentRouteEntry.getDestinationId();
                // A missing destination id becomes 0, which the check below treats as having no
                // target.
                int currentDestinationId = destinationId != null ? destinationId : 0;
                // When the current node is itself a graph it is searched directly; otherwise its
                // parent graph is searched.
                NavGraph currentDestinationParent = node instanceof NavGraph ?
                        (NavGraph) node :
                        node.getParent();

                if (currentDestinationId != 0 && currentDestinationParent != null && currentDestinationParent.findNode(currentDestinationId) != null) {
                    navController.navigate(navRequest.getActionId(), navRequest.getArguments(), null);
                }
            }
        }
    }
}
