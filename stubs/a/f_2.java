// Stand-in for RxJava 1's Scheduler (obfuscated a.f_2): holds rx's scheduler.
package a;

public final class f_2 {
    public final rx.Scheduler s;

    public f_2(rx.Scheduler s) {
        this.s = s;
    }
}
