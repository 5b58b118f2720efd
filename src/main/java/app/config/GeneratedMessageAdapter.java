/*
 * Message wrapper whose single constructor starts the base class from AdapterMessage's default
 * instance.
 */
package app.config;

public final class GeneratedMessageAdapter extends AbstractMessage implements MessageLite {
    public GeneratedMessageAdapter(ConstructorMarker marker) {
        super(AdapterMessage.getDefaultInstance());
    }
}
