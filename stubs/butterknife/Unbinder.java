// Stand-in for ButterKnife's Unbinder: what a binding returns; unbind clears its fields and listeners.
package butterknife;

public interface Unbinder {
    void unbind();
}
