package billing;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here: every purchase answers
 * unpaid. Only a test's own call to answerPaidOnce() makes the next purchase answer paid.
 */
public final class Billing {
    private static boolean paidOnce;

    public static void answerPaidOnce() {
        paidOnce = true;
    }

    /**
     * Asks the store to buy the product; true when it is paid.
     */
    public static boolean purchase(String productId) {
        boolean paid = paidOnce;
        paidOnce = false;
        return paid;
    }
}
