// Stand-in for the helper library's CNActivityManager (com.predictor.library): keeps open screens.
package com.predictor.library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CNActivityManager {

    private static CNActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized CNActivityManager getInstance() {
        if (instance == null) {
            instance = new CNActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Finishes and forgets every kept screen of the given class. */
    public void finishActivity(Class<?> cls) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                activity.finish();
                it.remove();
            }
        }
    }
}
