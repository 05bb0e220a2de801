package com.seltaza.zhaofang.host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.server.ApiServer;
import com.seltaza.zhaofang.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's launcher: the start command (README) starts the API stand-in, launches the launcher
 * activity under Robolectric, goes through the guide to the main screen, prints what it shows and saves a screenshot
 * as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer().start(ApiServer.PORT);
        try {
            Activity splash = AppHost.launch(SplashActivity.class);
            AppHost.pump(splash::isFinishing, 15000);
            Activity screen = AppHost.next(splash);
            ViewPager guide = (ViewPager) screen.findViewById(R.id.vp_pager);
            if (guide != null) {
                // the guide of the first start: swiped to its last page, whose start button goes on
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                screen.findViewById(R.id.btn_start).performClick();
                screen = AppHost.next(screen);
            }
            View hotNewHouses = screen.findViewById(R.id_2.lin_hot_new_house);
            AppHost.pump(() -> hotNewHouses.getVisibility() == View.VISIBLE, 15000);
            View root = screen.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            AppHost.collectTexts(root, texts);
            System.out.println(screen.getClass().getSimpleName() + " shows:");
            texts.forEach(t -> System.out.println("  " + t));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getPath());
        } finally {
            server.stop();
        }
    }
}
