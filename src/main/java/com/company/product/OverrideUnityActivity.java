package com.company.product;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The Unity activity with a way back to the app's own screens.
 */
public abstract class OverrideUnityActivity extends UnityPlayerActivity {

    protected abstract void showMainActivity(String name);
}
