/*
 * Value object around one Integer product id; equality, hashing and text all depend only on that
 * id.
 */
package unnamed;

public final class ProductData {
   public final Integer productId;

   public ProductData(Integer productId) {
      this.productId = productId;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(other instanceof ProductData) {
         ProductData data = (ProductData)other;
         // A null productId makes equals and hashCode throw NullPointerException.
         return this.productId.equals(data.productId);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Equal ids give equal hashes, since the constant XOR is the same for every instance.
      return 1000003 ^ this.productId.hashCode();
   }

   @Override
   public String toString() {
      return "ProductData{productId=" + this.productId + "}";
   }
}
