package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class DataStoreHandler implements Function1 {
    public final int kind;
    public final DataStoreHolder holder;

    public DataStoreHandler(DataStoreHolder dataStoreHolder, int i) {
        this.kind = i;
        this.holder = dataStoreHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Logs the corruption with the file name and process id. It then returns a fresh
                // MutablePreferences(true) as replacement data.
                CorruptionException corruptionException = (CorruptionException) obj;
                StringBuilder sb = new StringBuilder("CorruptionException in ");
                DataStoreHolder dataStoreHolder = this.holder;
                sb.append(dataStoreHolder.fileName);
                sb.append(" DataStore running in process ");
                sb.append(android.os.Process.myPid());
                Log.w(Reflection.getOrCreateKotlinClass(DataStoreHolder.class).getSimpleName(), sb.toString(), corruptionException);
                return new MutablePreferences(true);
            default:
                Context context = (Context) obj;
                // Resolves the DataStore file from the context and the holder's file name.
                return CollectionConverter.fromFile(PrefsUtil.dataStoreFile(context, this.holder.fileName));
        }
    }
}
