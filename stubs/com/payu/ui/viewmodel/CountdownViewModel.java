/*
 * Stand-in for the UI module's countdown view model: the seconds left and whether the timer runs.
 */
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CountdownViewModel extends ViewModel {
    public final MutableLiveData<Integer> secondsLeft = new MutableLiveData<>();
    public final MutableLiveData<Boolean> timerRunning = new MutableLiveData<>();
}
