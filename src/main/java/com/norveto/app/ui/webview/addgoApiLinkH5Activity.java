package com.norveto.app.ui.webview;

import android.content.Intent;

import com.belrovio.addgoBaseActivity;
import com.norveto.app.R;

/** /android/H5Page: shows the general H5 page (addgoApiLinkH5Frgment) for the h5_url, h5_tittle and h5_ext_data extras. */
public class addgoApiLinkH5Activity extends addgoBaseActivity {
    private addgoApiLinkH5Frgment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_api_link_h5;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(addgoAlibcLinkH5Activity.TITTLE_KEY));
        fragment = new addgoApiLinkH5Frgment(intent.getStringExtra(addgoAlibcLinkH5Activity.URL_KEY),
                intent.getStringExtra(addgoAlibcLinkH5Activity.EXT_DATA_KEY));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitNow();
    }

    @Override
    public void initData() {
    }

    /** The web view starts its pickers from this activity; their results go back to it through the fragment. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /** The web view's history goes back first; the page closes when it has none. */
    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
