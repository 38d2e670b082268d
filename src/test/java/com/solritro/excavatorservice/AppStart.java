package com.solritro.excavatorservice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start with Robolectric as the host (not a test; the README's start command runs it):
 * the backend stand-in on a loopback port, the launcher activity, then the steps of -Dsteps, each
 * screen printed as the app comes to it. Steps, separated by ';': "tap ID", "type ID TEXT",
 * "swipe ID", "back", "wait MILLIS". The device has location on: a fix and its street from the
 * setting -Dlocation="LATITUDE,LONGITUDE,STREET", by default in Guangzhou's Tianhe, where seeded
 * providers are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppDriver.Street.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + AppDriver.server());
        String[] location = System.getProperty("location", "23.13,113.32,天河路").split(",", 3);
        AppDriver.position(Double.parseDouble(location[0]), Double.parseDouble(location[1]), location[2]);
        AppDriver app = new AppDriver();
        app.print = true;
        app.launch().run(3000);
        for (String step : System.getProperty("steps", "").split(";")) {
            String[] word = step.trim().split(" ", 3);
            switch (word[0]) {
                case "tap":
                    app.click(id(word[1]));
                    break;
                case "type":
                    app.type(id(word[1]), word.length > 2 ? word[2] : "");
                    break;
                case "swipe":
                    app.swipeTo(id(word[1]));
                    break;
                case "back":
                    app.back();
                    break;
                case "wait":
                    app.run(Long.parseLong(word[1]));
                    break;
                default:
                    continue;
            }
            app.run(1500);
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
