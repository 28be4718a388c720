// Stand-in for ButterKnife's BindView: marks a bound field; the _ViewBinding classes do the binding.
package butterknife;

public @interface BindView {
    int value() default 0;
}
