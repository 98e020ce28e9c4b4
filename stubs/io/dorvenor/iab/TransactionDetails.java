// Small working replacement, for this app only, of the Dorvenor in-app billing library's
// TransactionDetails (the real library is not served by any registry here): the product and the
// payload of one purchase.
package io.dorvenor.iab;

public class TransactionDetails {

    public final String productId;
    public final String developerPayload;

    TransactionDetails(String productId, String developerPayload) {
        this.productId = productId;
        this.developerPayload = developerPayload;
    }
}
