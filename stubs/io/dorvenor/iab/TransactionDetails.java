// Small working replacement, for this app only, of the Dorvenor in-app billing library's
// TransactionDetails (the real library is not served by any registry here): the app only passes
// it on, so it carries nothing.
package io.dorvenor.iab;

public class TransactionDetails {
}
