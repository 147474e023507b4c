/*
 * Wraps an editor's InputConnection for a TextView. When EmojiCompat has finished loading, it
 * stamps the EditorInfo extras with the emoji metadata version and a replace-all flag of false.
 * Surrounding-text deletions are first offered to PairHolder.deleteSurrounding against the view's
 * editable text. They fall through to the wrapped connection only when that call returns false.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
   public final TextView textView;

   public EmojiInputConnection(EditorInfo outAttrs, InputConnection inputConn, TextView textView) {
      // The false argument makes the wrapper immutable, so setTarget cannot later replace the
      // wrapped connection.
      super(inputConn, false);
      this.textView = textView;
      if (EmojiCompat.instance != null) {
         EmojiCompat compat = EmojiCompat.get();
         // 1: metadata loaded
         if (compat.getLoadState() != 1) {
            return;
         }

         // Without EditorInfo the wrapper still works but publishes nothing; a missing extras
         // bundle is created so the puts below have a target.
         if (outAttrs != null) {
            if (outAttrs.extras == null) {
               outAttrs.extras = new Bundle();
            }

            CompatHelper helper = compat.helper;
            BaseBundle extras = outAttrs.extras;
            // the metadata version is read straight from the table's buffer
            FlatTable metadataList = (MetadataList)helper.metadataRepo.metadataList;
            // offset(4) yields 0 when the table has no version field, and then 0 is published.
            // Otherwise the int is read at that offset plus the table's position.
            int versionOffset = metadataList.offset(4);
            extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", versionOffset != 0 ? ((ByteBuffer)metadataList.buffer).getInt(versionOffset + metadataList.position) : 0);
            outAttrs.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
         }
      }

   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
      Editable text = this.textView.getEditableText();
      // Short-circuit: super runs only when PairHolder declines. This variant passes false, while
      // deleteSurroundingTextInCodePoints passes true.
      return PairHolder.deleteSurrounding(this, text, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
      Editable text = this.textView.getEditableText();
      return PairHolder.deleteSurrounding(this, text, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}
