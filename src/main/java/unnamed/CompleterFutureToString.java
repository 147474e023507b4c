/*
 * Future whose pending description shows the tag of its completer, read through the reference in
 * completerRef; once that completer has been collected, the text warns that the future will fail
 * soon.
 */
package unnamed;

public final class CompleterFutureToString extends AbstractResolvableFuture {
   public final SafeFuture completerRef;

   public CompleterFutureToString(SafeFuture completerRef) {
      super();
      this.completerRef = completerRef;
   }

   @Override
   public final String pendingToString() {
      Completer completer = (Completer)this.completerRef.completer.get();
      String description;
      if(completer == null) {
         description = "Completer object has been garbage collected, future will fail soon";
      } else {
         description = "tag=[" + completer.tag + "]";
      }

      return description;
   }
}
