// Stand-in for ButterKnife's click listener (obfuscated butterknife.a.a_2): hands the click to a(View).
package butterknife.a;

import android.view.View;

public abstract class a_2 implements View.OnClickListener {
    public abstract void a(View view);

    @Override
    public final void onClick(View view) {
        a(view);
    }
}
