// Stand-in for a Play services measurement flag interface (an internal of a library that is not served):
// the member the app's merged helper class implements.

package flags;

public interface Callbacks {
    Object getValue();
}
