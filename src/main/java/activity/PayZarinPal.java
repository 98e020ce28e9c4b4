/*
 * Declares the empty public class PayZarinPal, which has no members.
 */
package activity;

public class PayZarinPal {
}
