package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

/** androidx.room startTransactionCoroutine's block. */
public interface TransactionLambda extends Function2<Object, Object, Object>, Serializable {
}
