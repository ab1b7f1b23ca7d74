/*
 * Common parent for the app's view models; AndroidViewModel gives each one the Application.
 */
package com.lorvivan.ylzdelivery.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
