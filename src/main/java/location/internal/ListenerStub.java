/*
 * Final, concrete subclass of ListenerKey.Stub that declares no members of its own.
 */
package location.internal;

import app.connect.internal.ListenerKey;

public final class ListenerStub extends ListenerKey.Stub {
}
