package com.norveto.app.ui.customShop.activity;

import com.norveto.app.addgoTestLooper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoRouterManager;
import com.norveto.app.R;
import com.norveto.backend.addgoBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The custom-shop screens against the backend stand-in: a screen is opened through its route. */
public abstract class addgoShopScreenTest {
    protected addgoBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Navigates to the route and starts the activity the router asked for. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A open(String route) throws Exception {
        addgoRouterManager.getInstance().navigate(route, new Bundle());
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    protected <A extends Activity> A start(Intent intent) throws Exception {
        return (A) Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        addgoTestLooper.idleUntil(done);
    }

    /** The list's rows laid out, so that their views are bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    protected static String text(RecyclerView list, int row, int id) {
        return ((TextView) laidOut(list).getChildAt(row).findViewById(id)).getText().toString();
    }

    protected static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerView);
    }
}
