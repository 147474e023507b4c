/*
 * Static pass-throughs that each make one platform call and hold no state, so they can be called
 * in any order: copying a font into a builder, shaping a lone space with a paint and taking the
 * font of its first glyph, marking a job expedited, building and filling a content-info builder,
 * and reading left-hand rounded corners from window insets.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {
   public static Font.Builder createFontBuilder(Font font) {
      return new Font.Builder(font);
   }

   public static Font getGlyphFont(PositionedGlyphs glyphs) {
      // Reads the font of glyph index 0; for the single-space run from shapeSpaceGlyphs that is
      // the only glyph.
      return glyphs.getFont(0);
   }

   public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
      // Shapes the one-character string " " over its whole range (start 0, count 1, context 0 to
      // 1) at origin 0,0 and left to right, so the result describes one space glyph.
      return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }

   public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
      builder.setExtras(extras);
   }

   public static void setFlags(ContentInfo.Builder builder, int flags) {
      builder.setFlags(flags);
   }

   public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }

   public static RoundedCorner getTopRoundedCorner(WindowInsets insets) {
      // Only the left corners are queried; the top and bottom right corners are never read here.
      return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
   }

   public static RoundedCorner getBottomRoundedCorner(WindowInsets insets) {
      return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
   }
}
