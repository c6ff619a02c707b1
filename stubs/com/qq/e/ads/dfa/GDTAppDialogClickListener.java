// Stand-in for the Tencent GDT ad SDK (com.qq.e): no network; open-or-install dialog listener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
