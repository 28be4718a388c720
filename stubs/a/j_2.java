// Stand-in for RxJava 1's Subscription (obfuscated a.j_2): holds rx's subscription.
package a;

public final class j_2 {
    final rx.Subscription subscription;

    public j_2(rx.Subscription subscription) {
        this.subscription = subscription;
    }
}
