/*
 * Fetches the fonts that FontsContractCompat offers for the stored request and returns the first
 * one, turning a nonzero status or an empty result into a RuntimeException. cleanUp clears the
 * loader callback while holding lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for emoji2's FontRequestEmojiCompatConfig$FontRequestMetadataLoader (package-private
 * there), as RunnableLambda case 8 builds the emoji metadata with it.
 */
public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback loaderCallback;
    public Context context;
    public FontRequest request;

    /** The first font the provider gives for the request. */
    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        // context and request must be set before this call; the null second argument means no
        // cancellation signal is passed.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // A null array and a zero-length one fail alike, so fonts[0] below always has an element
        // to read.
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    public void cleanUp() {
        synchronized (lock) {
            loaderCallback = null;
        }
    }
}
