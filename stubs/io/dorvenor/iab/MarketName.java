// Small working replacement, for this app only, of the Dorvenor in-app billing library's
// MarketName (the real library is not served by any registry here).
package io.dorvenor.iab;

public enum MarketName {
    CAFE_BAZAAR
}
