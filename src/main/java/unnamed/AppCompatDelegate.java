/*
 * Holds process-wide locale and delegate state shared by every AppCompatDelegate subclass, plus
 * the abstract operations each delegate implements. The auto-store flag is read lazily from a
 * service's manifest metadata and then cached in a static field. Live delegates are kept as weak
 * references, which removeDelegate prunes while holding delegateLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class AppCompatDelegate {
    public static final SerialExecutor defaultLocaleList = new SerialExecutor(new ThreadPerTaskExecutor(0));
    public static final int modeUnset;
    public static LocaleListCompat requestedLocales;
    public static LocaleListCompat requestedAppLocales = null;
    public static Boolean autoStoreLocales = null;
    public static boolean localesStored = false;
    /**
     * Entries are WeakReferences to delegates, so a listed delegate can still be collected;
     * removeDelegate drops such cleared entries.
     */
    public static final ArraySet activeDelegates = new ArraySet();
    public static final Object delegateLock = new Object();
    public static final Object localeLock = new Object();

    static {
        modeUnset = -100;
        requestedLocales = null;
    }

    public static boolean isAutoStoreLocalesEnabled(Context context) {
        // The lookup runs only while the cached value is null; once it is set, later calls return
        // it without asking the PackageManager.
        if (autoStoreLocales == null) {
            try {
                int mode = AppLocalesMetadataHolderService.mode;
                // Including disabled components lets the metadata be read even when the holder
                // service is disabled.
                int flags = PackageManager.MATCH_DISABLED_COMPONENTS | PackageManager.GET_META_DATA;
                BaseBundle metaData = context.getPackageManager().getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), flags).metaData;
                if (metaData != null) {
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException unused) {
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public static void removeDelegate(AppCompatDelegateImpl delegateCallback) {
        synchronized (delegateLock) {
            ArraySet arraySet = activeDelegates;
            arraySet.getClass();
            ArrayIterator arrayIterator = new ArrayIterator(arraySet);
            while (arrayIterator.hasNext()) {
                WeakReference weakReference = (WeakReference) arrayIterator.next();
                AppCompatDelegate delegateBase = (AppCompatDelegate) weakReference.get();
                // Removes the given delegate's entry and, in the same pass, any entry whose
                // referent has been collected.
                if (delegateBase == delegateCallback || delegateBase == null) {
                    arrayIterator.remove();
                }
            }
        }
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setLocalNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);
}
