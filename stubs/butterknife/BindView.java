// Stand-in for ButterKnife's BindView: marks a field bound to the view of that id; the _ViewBinding classes do the binding.
package butterknife;

public @interface BindView {
    int value();
}
