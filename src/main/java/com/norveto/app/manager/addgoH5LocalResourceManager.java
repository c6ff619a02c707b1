package com.norveto.app.manager;

import android.content.Context;
import android.net.Uri;

import com.belrovio.manager.addgoFilePathManager;

import java.io.File;

/** Offline H5 packages: a page unpacked under the H5 folder (host/path) loads from there instead of the web. */
public class addgoH5LocalResourceManager {
    private static final addgoH5LocalResourceManager instance = new addgoH5LocalResourceManager();

    public static addgoH5LocalResourceManager getInstance() {
        return instance;
    }

    public String getLocalUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null || uri.getPath() == null) {
            return url;
        }
        File local = new File(addgoFilePathManager.getInstance().getH5Dir(), uri.getHost() + uri.getPath());
        return local.isFile() ? Uri.fromFile(local) + (uri.getQuery() == null ? "" : "?" + uri.getQuery()) : url;
    }

    /** A local page failed to load: it is dropped, so the page comes from the web next time. */
    public void onLoadError(Context context, String failingUrl, String url) {
        if (failingUrl != null && failingUrl.startsWith("file:")) {
            new File(Uri.parse(failingUrl).getPath()).delete();
        }
    }
}
