/*
 * Defines a one-method binder interface that delivers a Notification across processes, split into
 * the usual Stub and Proxy. Callers turn an IBinder into the interface through Stub.asInterface,
 * which returns the local object when the binder lives in the same process and wraps it in a Proxy
 * otherwise. The Proxy writes the interface token, package name, id, tag and notification into a
 * Parcel in that order and sends it as a one-way call, so sendNotification returns without waiting
 * for the receiver.
 */
package notifications;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    /**
     * The replacement runs once, at class load; the resulting dotted name is the token written
     * ahead of every call's arguments.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException;

    public static abstract class Stub extends Binder implements NotificationSideChannel {

        private static class Proxy implements NotificationSideChannel {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void sendNotification(String packageName, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The order of these writes is the wire format, so any reader has to take the
                    // fields back in exactly this sequence.
                    data.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    ParcelUtils.writeParcelable(data, notification, 0);
                    // one-way transaction, no reply parcel
                    this.remote.transact(1, data, null, 1);
                }
                finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public static NotificationSideChannel asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(NotificationSideChannel.DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof NotificationSideChannel)) ? new Proxy(iBinder) : (NotificationSideChannel) localInterface;
        }
    }

    public static abstract class ParcelUtils {
        private static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            // A presence marker precedes the object so a reader checks the int first; a null
            // notification, for example, is sent as the single int 0.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }

    }
}
