/*
 * Looks features up through its FeatureManager, and each lookup returns null while no manager has
 * been set.
 */
package com.telroren.listframe;

import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.RefreshFeature;

/**
 * 通过 {@link FeatureManager} 获取 Feature
 */
public class FeatureHost {
    /**
     * Never assigned in this class; a subclass must set it for lookups to return anything.
     */
    protected FeatureManager featureManager;

    public <T extends BaseFeature> T getFeature(Class<T> tClass) {
        if (featureManager != null) {
            return featureManager.getFeature(tClass);
        }
        return null;
    }

    public RefreshFeature getRegistrable() {
        if (featureManager != null) {
            return featureManager.getRegistrable();
        }
        return null;
    }
}
