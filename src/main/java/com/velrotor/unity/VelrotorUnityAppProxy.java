/*
 * Sets up the Unity bridge once, when the application's main process starts. Lifecycle events are
 * filtered by the exact runtime class name, so other activities and subclasses of the entry
 * activity never reach VelrotorUnityManager. The manager passes them on to whichever
 * VelrotorUnityPlayer registered last. A failed component registration is only printed, and the
 * rest of setup still runs.
 */
package com.velrotor.unity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.company.product.UnityMessageManager;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKEngine;

/**
 * Hook run at application start: registers the Unity view component and forwards the entry
 * activity's lifecycle to VelrotorUnityManager.
 */
public class VelrotorUnityAppProxy implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        try {
            // Pages create a VelrotorUnityComponent under the tag "unity_player_view". A failure
            // here is printed and setup continues, so the context and callbacks below are still
            // set.
            UniSDKEngine.registerUniComponent("unity_player_view", VelrotorUnityComponent.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The context is the Application, not an activity, so it stays valid across activity
        // recreation.
        UnityMessageManager.getInstance().setContext(application);
        // Each callback below repeats the same null check and class-name match. A new relayed
        // event needs the same guard.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if(activity != null) {
                    // This is an exact string comparison, so a subclass of the entry activity does
                    // not match.
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        // The Bundle is stored even when it is null, as on a fresh launch, and it
                        // replaces any earlier value.
                        VelrotorUnityManager.getInstance().setSavedInstanceState(savedInstanceState);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        VelrotorUnityManager.getInstance().onActivityStarted();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        VelrotorUnityManager.getInstance().onActivityResumed();
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        VelrotorUnityManager.getInstance().onActivityPaused();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        // The stop event maps to the manager method spelled onActivityStoped.
                        VelrotorUnityManager.getInstance().onActivityStoped();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        VelrotorUnityManager.getInstance().onActivitySaveInstanceState(outState);
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if(activity != null) {
                    if("io.dcloud.PandoraEntryActivity".equals(activity.getClass().getName())) {
                        // Only the currently registered player receives this, and it then
                        // unregisters itself.
                        VelrotorUnityManager.getInstance().onActivityDestroyed();
                    }
                }
            }
        });
    }

    /**
     * Does nothing for sub-processes, so none of the registration in onCreate happens there.
     */
    @Override
    public void onSubProcessCreate(Application application) {

    }
}
