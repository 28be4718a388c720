// Stand-in for ButterKnife's OnClick: marks a click handler; the _ViewBinding classes wire it.
package butterknife;

public @interface OnClick {
}
