/*
 * Value key built from an account name and an enabled flag. Equality and hashing mix in a fixed
 * package string, a null slot and a constant, so two keys differ only by name or flag, and equal
 * keys hash alike. toString returns the bare account name.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAccountKey {
   public final String accountName;
   public final boolean enabled;

   public GoogleAccountKey(String accountName, boolean enabled) {
      Checks.checkNotNull(accountName);
      this.accountName = accountName;
      Checks.checkNotNull("com.google.android.gms");
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof GoogleAccountKey) {
            GoogleAccountKey key = (GoogleAccountKey)other;
            // The package and null checks compare constants with themselves and always pass, so
            // only accountName and enabled decide equality.
            if(Objects.equal(this.accountName, key.accountName) && Objects.equal("com.google.android.gms", "com.google.android.gms") && Objects.equal((Object)null, (Object)null) && this.enabled == key.enabled) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The constant is hashed into every key, so it changes all hash values the same way and
      // never separates two keys that would otherwise be equal.
      Integer bindFlags = Integer.valueOf(4225);
      boolean enabled = this.enabled;
      Object[] parts = new Object[]{this.accountName, "com.google.android.gms", null, bindFlags, Boolean.valueOf(enabled)};
      return Arrays.hashCode(parts);
   }

   @Override
   public String toString() {
      String accountName = this.accountName;
      // accountName is final and set in the constructor; a null here ends in an
      // uninitialized-property exception instead of returning null.
      if(accountName == null) {
         Intrinsics.throwUninitializedPropertyAccessException((String)null);
         throw null;
      }

      return accountName;
   }
}
