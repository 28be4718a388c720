// Stand-in for ButterKnife's Unbinder: what a binding returns; clearing the fields is optional.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
