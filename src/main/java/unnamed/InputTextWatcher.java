/*
 * Forwards edits in a text field to the owning TextInputLayout's edit helper: beforeChange before
 * each edit, afterChange after it. onTextChanged does nothing, and the helper is fetched again on
 * every callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputTextWatcher implements TextWatcher {
   public final TextInputLayout owner;

   public InputTextWatcher(TextInputLayout owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      this.owner.getEditHelper().afterChange();
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      this.owner.getEditHelper().beforeChange();
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
