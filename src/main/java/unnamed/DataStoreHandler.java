package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class DataStoreHandler implements Function1 {
    public final int kind;
    public final JavaDataStorage storage;

    public DataStoreHandler(JavaDataStorage storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Logs the corruption with the file name and process id. It then returns a fresh
                // MutablePreferences(true) as replacement data.
                CorruptionException corruptionException = (CorruptionException) obj;
                StringBuilder sb = new StringBuilder("CorruptionException in ");
                sb.append(this.storage.fileName);
                sb.append(" DataStore running in process ");
                sb.append(android.os.Process.myPid());
                Log.w(Reflection.getOrCreateKotlinClass(JavaDataStorage.class).getSimpleName(), sb.toString(), corruptionException);
                return new MutablePreferences(true);
            default:
                Context context = (Context) obj;
                // Resolves the DataStore file from the context and the storage's file name.
                return CollectionConverter.fromFile(PrefsUtil.dataStoreFile(context, this.storage.fileName));
        }
    }
}
