// Stand-in for DRouter (com.didi.drouter.api.DRouter): looks a path up in RouterLoader's table and starts
// that Activity with the request's extras. A page whose class the program does not hold is logged and toasted.
package com.didi.drouter.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.didi.drouter.loader.host.RouterLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.HashMap;
import java.util.Map;

public class DRouter {
    private static final Map<String, RouterMeta> table = new HashMap<>();
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Request build(String path) {
        return new Request(path);
    }

    public static class Request {
        private final String path;
        private final Bundle extras = new Bundle();

        Request(String path) {
            this.path = path;
        }

        public Request putExtras(Bundle bundle) {
            if (bundle != null) extras.putAll(bundle);
            return this;
        }

        public void start(Context context) {
            Context ctx = context != null ? context : application;
            synchronized (table) {
                if (table.isEmpty()) new RouterLoader().load(table);
            }
            RouterMeta meta = table.get("@@$$" + path);
            Class<?> target = null;
            try {
                if (meta != null) target = Class.forName(meta.getTargetClass());
            } catch (ClassNotFoundException ignored) {
            }
            if (target == null) {
                String msg = meta == null ? "no route for " + path : "page not available: " + path + " (" + meta.getTargetClass() + ")";
                Log.w("DRouter", msg);
                Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(ctx, target).putExtras(extras);
            if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }
}
