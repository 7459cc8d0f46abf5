/*
 * Sends a notification through the side channel's proxy to a local Binder and records each value
 * that arrives in onTransact.
 */
package notifications;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSideChannelTest {
    @Test
    public void proxySendsTheNotificationOneWay() throws Exception {
        Object[] received = new Object[6];
        // A plain Binder has no local interface attached, so asInterface wraps it in a proxy that
        // goes through transact.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Checks that the parcel starts with the interface token before the fields are
                // read.
                data.enforceInterface(NotificationSideChannel.DESCRIPTOR);
                Object[] got = {code, flags, data.readString(), data.readInt(), data.readString(), data.readInt()};
                System.arraycopy(got, 0, received, 0, got.length);
                return true;
            }
        };
        NotificationSideChannel.Stub.asInterface(remote).sendNotification("pkg", 7, "tag", null);
        // Code 1 is the first transaction code and flags 1 is FLAG_ONEWAY. Then come pkg, 7 and
        // tag, and 0 as the marker for the null notification.
        assertArrayEquals(new Object[] {1, 1, "pkg", 7, "tag", 0}, received);
        assertNull(NotificationSideChannel.Stub.asInterface(null));
    }
}
