package cz.telrilia;

import android.app.Application;
import android.content.Context;

import cz.telrilia.utils.UpdateCheckWorker;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.CursorUtil;
import unnamed.f61;
import unnamed.gf0;
import unnamed.jg0;
import unnamed.kd0;
import unnamed.p61;
import unnamed.sg;
import unnamed.uj;
import unnamed.y51;

public final class HasAppApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Schedule the update check as unique periodic work repeating every 24 hours
        Object networkRequestDefault = kd0.b;
        LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
        kd0 networkRequest = new kd0(null);
        Set triggers = sg.c0(contentUriTriggers);
        uj constraints = new uj(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
        gf0 builder = new gf0(1, UpdateCheckWorker.class);
        p61 workSpec = builder.b;
        int specDefault = p61.z;
        // 86400000 ms is 24 hours; 300000 ms is 5 minutes.
        workSpec.h = 86400000L;
        workSpec.i = CursorUtil.f(86400000L, 300000L, 86400000L);
        builder.b.j = constraints;
        jg0 workRequest = (jg0) builder.a();
        Context applicationContext = getApplicationContext();
        f61 workManager = f61.a(applicationContext);
        List requests = Collections.singletonList(workRequest);
        // The work is enqueued under a fixed name, so renaming it leaves the work scheduled under
        // the old name in place.
        new y51(workManager, "hasapp_update_check_worker", 2, requests, 0).a();
    }
}
