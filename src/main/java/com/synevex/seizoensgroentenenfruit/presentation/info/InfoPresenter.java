package com.synevex.seizoensgroentenenfruit.presentation.info;

import com.d.a.a.b_2;

/**
 * Adds nothing to its base class; the type argument is plain Object.
 */
public final class InfoPresenter extends b_2<Object> {

}
