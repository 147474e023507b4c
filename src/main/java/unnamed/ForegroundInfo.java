/*
 * Immutable value object that holds a notification id, a foreground service type and a
 * Notification. It has value equality over all three fields, plus a matching hash and a readable
 * string form.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo
{
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;
    
    public ForegroundInfo(final int mNotificationId, final int mForegroundServiceType, final Notification mNotification) {
        this.mNotificationId = mNotificationId;
        this.mNotification = mNotification;
        this.mForegroundServiceType = mForegroundServiceType;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            final Class class2 = ForegroundInfo.class;
            // Classes must match exactly, so an instance of another class is never equal even if
            // its fields match. mNotification is compared through its own equals, so it must be
            // non-null on this object.
            if (class2 == class1) {
                return this.mNotificationId == ((ForegroundInfo)o).mNotificationId && this.mForegroundServiceType == ((ForegroundInfo)o).mForegroundServiceType && this.mNotification.equals(((ForegroundInfo)o).mNotification);
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash is ((id*31 + type)*31) + the notification hash. For example, id 1 and type 2
        // give 33*31 = 1023 plus the notification's hash. All three fields feed both this and
        // equals, so equal objects hash alike.
        return this.mNotification.hashCode() + ((this.mNotificationId * 31 + this.mForegroundServiceType) * 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ForegroundInfo{mNotificationId=");
        sb.append(this.mNotificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.mForegroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.mNotification);
        sb.append('}');
        return sb.toString();
    }
}
