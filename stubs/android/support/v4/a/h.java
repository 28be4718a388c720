// Stand-in for the support library's fragment (obfuscated android.support.v4.a.h): hands on to the
// framework's android.app.Fragment, whose lifecycle it passes to the obfuscated names.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
    /** The arguments. */
    public Bundle p;
    /** Retain instance, read after a(Bundle). */
    public boolean K;
    /** The view, while it exists. */
    public View Q;

    /** Sets the arguments. */
    public void e(Bundle arguments) {
        setArguments(arguments);
    }

    public Context h() {
        return getActivity();
    }

    public Activity i() {
        return getActivity();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public String a(int resId) {
        return getString(resId);
    }

    /** Created. */
    public void a(Bundle savedInstanceState) {
    }

    /** Creates the view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The view was created. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** Attached. */
    public void a(Activity activity) {
    }

    /** Resumed. */
    public void s() {
    }

    /** Paused. */
    public void t() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p = getArguments();
        a(savedInstanceState);
        setRetainInstance(K);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Q = view;
        a(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        s();
    }

    @Override
    public void onPause() {
        super.onPause();
        t();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q = null;
    }
}
