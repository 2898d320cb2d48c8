package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stand-in for ConvenientBanner's CBViewHolderCreator under its obfuscated name (holder.a):
 * a(View) is createHolder, a() is getLayoutId.
 */
public interface a_2 extends CBViewHolderCreator {
    Holder a(View itemView);

    int a();

    @Override
    default Holder createHolder(View itemView) {
        return a(itemView);
    }

    @Override
    default int getLayoutId() {
        return a();
    }
}
